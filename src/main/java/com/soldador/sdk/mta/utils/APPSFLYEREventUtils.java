/*
 * Keeps a JSON rule list that decides which analytics events are sent and which attribute filters
 * apply, plus a SharedPreferences cache for that list. The rules start as the built-in MJSON. init
 * or cacheDataInit replaces MJSON with any non-empty string and parses it into the shared
 * jsonArray, which isSend, isCondition, getAFConditionK and getAFConditionV all read. Each rule
 * has an event name, a result flag and a condition array whose entries hold a key k and a list v
 * of single-key objects. Until init runs, jsonArray is null and every query answers false or an
 * empty list.
 */
package com.soldador.sdk.mta.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.soldador.sdk.supper.client.Plugins;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APPSFLYEREventUtils { 
  /**
   * Public and mutable. init overwrites it with any non-empty string, so after that it holds the
   * last accepted JSON rather than this literal.
   */
  public static String MJSON ="[{\"result\":\"Y\",\"condition\":[],\"event\":\"Firstopen\"},{\"result\":\"Y\",\"condition\":[],\"event\":\"ResourceDownloadBegins\"},{\"result\":\"Y\",\"condition\":[],\"event\":\"ResourceDownloadComplete\"},{\"result\":\"Y\",\"condition\":[],\"event\":\"Register\"},{\"result\":\"Y\",\"condition\":[],\"event\":\"LoginGame\"},{\"result\":\"Y\",\"condition\":[],\"event\":\"RoleCreated\"},{\"result\":\"Y\",\"condition\":[],\"event\":\"GameUnionJoined\"},{\"result\":\"Y\",\"condition\":[],\"event\":\"FirstPurchase\"},{\"result\":\"Y\",\"condition\":[{\"v\":[{\"lvl\":\"LV4\"},{\"lvl\":\"LV9\"},{\"lvl\":\"LV11\"},{\"lvl\":\"LV15\"},{\"lvl\":\"LV25\"},{\"lvl\":\"LV26\"},{\"lvl\":\"LV33\"},{\"lvl\":\"LV44\"},{\"lvl\":\"LV50\"},{\"lvl\":\"LV55\"},{\"lvl\":\"LV90\"},{\"lvl\":\"LV125\"},{\"lvl\":\"LV130\"},{\"lvl\":\"LV140\"},{\"lvl\":\"LV170\"},{\"lvl\":\"LV200\"},{\"lvl\":\"LV250\"},{\"lvl\":\"LV280\"},{\"lvl\":\"LV300\"},{\"lvl\":\"LV320\"},{\"lvl\":\"LV350\"},{\"lvl\":\"LV371\"}],\"k\":\"lvl\"}],\"event\":\"GameLevelChangedEvent\"},{\"result\":\"Y\",\"condition\":[{\"v\":[{\"tsnm\":\"lunhuiCompleted\"},{\"tsnm\":\"jingyanCompleted\"},{\"tsnm\":\"gerenbossCompleted\"},{\"tsnm\":\"shijiebossCompleted\"},{\"tsnm\":\"shouhuCompleted\"}],\"k\":\"tsnm\"}],\"event\":\"GameTaskMovedEvent\"},{\"result\":\"Y\",\"condition\":[{\"v\":[{\"job\":\"duanhun\"},{\"job\":\"huangmie\"},{\"job\":\"xiuluo\"}],\"k\":\"job\"}],\"event\":\"ChooseProfession\"},{\"result\":\"Y\",\"condition\":[{\"v\":[{\"realm\":\"state1\"},{\"realm\":\"state2\"},{\"realm\":\"state3\"},{\"realm\":\"state4\"}],\"k\":\"realm\"}],\"event\":\"RealmLevel\"}]";
  
  private static final String FILE_NAME = "com.soldador.mta.config.appsflyer";
  private static final String KEY = "cache_key";

  /**
   * This is evaluated when the class is first loaded. Plugins.getData() must therefore already
   * hold the Application before any member such as MJSON is touched.
   */
  private final static SharedPreferences sharedPreferences = Plugins.getData().getApplication().getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE );
  
  /**
   * apply() updates the in-memory preferences at once and persists them in the background. The
   * stored rules take effect only on the next cacheDataInit or init.
   */
  public static void putCache(String mjson) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(KEY, mjson).apply();
  }

  /**
   * Returns an empty string when nothing is cached, which init treats as "keep the current MJSON".
   */
  public static String getCache() {
    return sharedPreferences.getString(KEY, "");
  }

  public static final void cacheDataInit() {
    init(getCache());
  }

  public static void init(String json){
    if(!TextUtils.isEmpty(json)){
      MJSON = json;
    }
    // A parse failure is only printed. MJSON already holds the bad string, while jsonArray keeps
    // its previous value, or stays null on the first call.
    try {
      jsonArray = new JSONArray(MJSON);
    }catch (JSONException e){
      e.printStackTrace();
    }

  }
  
  private static JSONArray jsonArray;
  /**
   * Returns true as soon as any rule has this name and result "Y". For example, "Register" gives
   * true with the defaults, while an unknown name scans every rule and gives false.
   */
  public static boolean isSend(String event) {
     if (event ==null) return false;
    try { 
      if (jsonArray == null || jsonArray.length() < 1) return false;
      for (int i = 0; i < jsonArray.length(); i++) { 
          // Each element is re-parsed from its string form. A non-object element, or one lacking
          // event or result, throws, and the catch turns the whole lookup into false.
          JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
          if (event.equals(jsonObject.get("event")) && "Y".equals(jsonObject.get("result"))){
            return true;
          }
      }
      return false;
    } catch (Exception e) { e.printStackTrace(); return false; }
  }
  /**
   * True when some rule with this name has a non-empty condition array. With the defaults,
   * "GameLevelChangedEvent" gives true and "Register", whose condition is [], gives false.
   */
  public static boolean isCondition(String event) {
    if (event ==null) return false;
   try {
     for (int i = 0; i < jsonArray.length(); i++) { 
          JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
          String eventName = jsonObject.get("event").toString(); 
          if (event.equals(eventName)){
            Iterator<String> it = jsonObject.keys(); // 获得keys()：获取json对象中所有的键
            while (it.hasNext()){
              String key = it.next();
              if("condition".equals(key)){
                String condition = jsonObject.get("condition").toString();
                if (condition!=null && !"".equals(condition)) {
                  JSONArray jsonArrayC = new JSONArray(condition);
                  if (jsonArrayC.length() > 0)
                    return true;
                }
              }
            } 
          } 
      }
      return false;
    } catch (Exception e) { e.printStackTrace(); return false; }
  }
  /**
   * Lists the k of each condition entry of the first rule named event; "GameLevelChangedEvent"
   * gives ["lvl"]. An empty condition returns at once, without looking at later rules of the same
   * name.
   */
  public static List<String> getAFConditionK(String event) {
    List<String> list = new ArrayList<>();
    if (event ==null) return list;
    try { 
      JSONObject jsonObject;  
      for (int i = 0; i < jsonArray.length(); i++) { 
          jsonObject = new JSONObject(jsonArray.get(i).toString());
          String eventName = jsonObject.get("event").toString(); 
          if (event.equals(eventName)){
            Iterator<String> it = jsonObject.keys(); // 获得keys()：获取json对象中所有的键
            while (it.hasNext()){
              String key = it.next();
              if("condition".equals(key)){
                String condition = jsonObject.get("condition").toString();
                if (condition!=null && !"".equals(condition)) {
                  JSONArray jsonArrayC = new JSONArray(condition);
                  if (jsonArrayC.length() < 1) return list;
                  for (int j = 0; j < jsonArrayC.length(); j++) {
                    JSONObject jsonObjectK = new JSONObject(jsonArrayC.get(j).toString());
                    Iterator<String> itK = jsonObjectK.keys();
                    while (itK.hasNext()){
                      String keyK = itK.next();
                       if("k".equals(keyK)){
                         list.add(jsonObjectK.get("k").toString());
                       }
                    }
                  }
                  return list;
                }
              }
            } 
          } 
      }
      return list;
    } catch (Exception e) { e.printStackTrace(); return list; }
  }
  
  /**
   * Collects, from the first rule named event, the value under key in each v object of every
   * condition entry whose k equals key. For ("GameTaskMovedEvent", "tsnm") this gives the five
   * tsnm strings in order.
   */
  public static List<String> getAFConditionV(String event, String key) {
    List<String> list = new ArrayList<>();
    if (event ==null) return list;
    try { 
      JSONObject jsonObject;  
      for (int i = 0; i < jsonArray.length(); i++) { 
          jsonObject = new JSONObject(jsonArray.get(i).toString());
          String eventName = jsonObject.get("event").toString();  
          if (event.equals(eventName)){
            Iterator<String> it = jsonObject.keys(); // 获得keys()：获取json对象中所有的键
            while (it.hasNext()){
              String keyV = it.next();
              if("condition".equals(keyV)){
                String condition = jsonObject.get("condition").toString();
                if (condition!=null && !"".equals(condition)) {  
                  JSONArray jsonArrayC = new JSONArray(condition);
                  if(jsonArrayC.length() < 1) return list;
                  for (int j = 0; j < jsonArrayC.length(); j++) {
                    JSONObject jsonObjectK = new JSONObject(jsonArrayC.get(j).toString());
                    String keyK = jsonObjectK.get("k").toString();
                    JSONArray jsonArrayV = new JSONArray(jsonObjectK.get("v").toString());
                    // An empty v in any entry returns the values gathered so far and skips the
                    // remaining entries.
                    if(jsonArrayV.length() < 1 ) return list;
                    for (int x = 0; x < jsonArrayV.length(); x++) {
                      // The k test sits inside the value loop, so a non-matching entry adds
                      // nothing. A null key throws here, and the catch returns the partial list.
                      if(key.equals(keyK)){
                        JSONObject jsonObjectV = new JSONObject(jsonArrayV.get(x).toString());
                        // Each v object must itself contain key. One that lacks it throws, and the
                        // catch returns the values collected before it.
                        list.add(jsonObjectV.get(key).toString());
                      } 
                    }
                  }
                  return list;
                }
              }
            } 
          } 
      }
      return list;
    } catch (Exception e) { e.printStackTrace(); return list; }
  }
}
