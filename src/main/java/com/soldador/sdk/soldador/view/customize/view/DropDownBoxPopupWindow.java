/*
 * A popup list of saved accounts, loaded from the user data source in descending login-time order
 * and skipping those whose source is facebook. The names are kept in the static users list, which
 * the adapter reads and the constructor resets, while userList holds the matching User rows at the
 * same positions. Tapping a row goes to the caller's item listener; the delete icon removes that
 * account from both lists and the data source, then tells the DeleteListener.
 */
package com.soldador.sdk.soldador.view.customize.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.soldador.sdk.soldador.db.User;
import com.soldador.sdk.soldador.db.opt.Injection;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录页账号下拉框: 列出本地保存的非 Facebook 账号, 可删除
 */
public class DropDownBoxPopupWindow extends PopupWindow {

    public interface DeleteListener {
        /**
         * @param name 被删除的账号
         * @param size 删除前列表中的账号数
         */
        void delete(String name, int size);
    }

    /**
     * Public and static, so it holds the names of whichever popup was built last; index i matches
     * index i in that popup's userList.
     */
    public static List<String> users = new ArrayList<>();

    private final List<User> userList = new ArrayList<>();
    private final UserAdapter adapter;
    private final DeleteListener deleteListener;
    /**
     * The height argument is used only as each row's minimum height; the window itself wraps its
     * content.
     */
    private final int itemHeight;

    public DropDownBoxPopupWindow(Context context, int width, int height,
                                  AdapterView.OnItemClickListener onItemClickListener, DeleteListener deleteListener) {
        super(context);
        this.deleteListener = deleteListener;
        this.itemHeight = height;
        users = new ArrayList<>();
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new UserAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        setContentView(listView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A background drawable is set alongside outside-touchable so that a touch outside the
        // popup dismisses it.
        setOutsideTouchable(true);
        // Loading is asynchronous: the list starts empty and fills when the query returns on the
        // main thread.
        loadUsers();
    }

    private void loadUsers() {
        Injection.provideUserDataSource().getUsersByLoginTimeDESC()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<User> value) {
                        // Both lists are cleared and refilled together so their positions stay
                        // aligned; a user with a null source is kept, because
                        // "facebook".equals(null) is false.
                        userList.clear();
                        users.clear();
                        for (User user : value) {
                            if (!"facebook".equals(user.getUser_source())) {
                                userList.add(user);
                                users.add(user.getUsername());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    private void delete(int position) {
        // size is read before removal: with three accounts, deleting position 1 removes the second
        // name and reports 3, and deleting the only account reports 1.
        int size = userList.size();
        User user = userList.remove(position);
        users.remove(position);
        Injection.provideUserDataSource().deleteUser(user);
        adapter.notifyDataSetChanged();
        if (deleteListener != null) {
            deleteListener.delete(user.getUsername(), size);
        }
    }

    private class UserAdapter extends BaseAdapter {
        private final Context context;

        UserAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The count and the items come from the static names list, not from userList.
            return users.size();
        }

        @Override
        public Object getItem(int position) {
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is built on every call and convertView is ignored; the name takes the
            // remaining width through weight 1.
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(itemHeight);
            row.setPadding(24, 0, 24, 0);

            TextView name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setText(users.get(position));
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            ImageView delete = new ImageView(context);
            delete.setImageResource(android.R.drawable.ic_delete);
            // 删除按钮不抢列表项的点击
            delete.setFocusable(false);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is built; notifyDataSetChanged after a
                    // delete rebuilds the rows, so later taps use the shifted positions.
                    delete(position);
                }
            });
            row.addView(delete);
            return row;
        }
    }
}
