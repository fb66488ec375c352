package com.velnelor;

/**
 * 游戏内传递过来的数据
 */
public class JsonParam {
    /**
     * Public fields with no constructor, so code is 0 and jsonStr is null until set.
     */
    public int code;            //用来判断处于游戏的何种状态
    public String jsonStr;      //游戏传递过来的数据
}
