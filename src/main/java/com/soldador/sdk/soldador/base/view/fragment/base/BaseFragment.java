/*
 * Base fragment for the SDK screens. It creates its presenter in onCreate, inflates getLayout in
 * onCreateView and then calls initView. It implements IView, so presenters can show toasts and the
 * host activity's loading dialog. UI work goes through onUiThread, which lets these methods be
 * called from network callback threads. It also swaps pages inside MainActivity's container and
 * finishes login by closing MainActivity and passing the user token to the registered login
 * callback.
 */
package com.soldador.sdk.soldador.base.view.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldador.sdk.soldador.base.presenter.BasePresenter;
import com.soldador.sdk.soldador.base.view.IView;
import com.soldador.sdk.soldador.base.view.activity.BaseActivity;
import com.soldador.sdk.soldador.common.__SDK_COMMON_DATA__;
import com.soldador.sdk.soldador.status.FIRSTLOGIN;
import com.soldador.sdk.soldador.view.activity.ActivityManager;
import com.soldador.sdk.soldador.view.activity.MainActivity;
import com.soldador.sdk.supper.client.Plugins;

/**
 * Fragment 基类: 加载布局, 创建 P, 提示/对话框, 页面切换, 登录完成
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IView {

    /**
     * Null unless the subclass overrides initPresenter.
     */
    protected P presenter;

    /**
     * Set in onCreateView; findViewById reads it, so lookups work only after inflation.
     */
    private View rootView;

    /**
     * 最近一次依附的 Activity; 页面被替换后, 网络回调仍要能关掉对话框
     */
    private FragmentActivity attachedActivity;

    // 过滤空白字符
    private static final InputFilter NO_SPACE = new InputFilter() {
        // Strips whitespace from typed or pasted text. Returning null keeps the source unchanged;
        // otherwise the filter returns the source without its whitespace. Example: "a b" becomes
        // "ab", while "ab" leaves sb null and returns null.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c)) {
                    // At the first whitespace, the characters before it are copied into sb; any
                    // later whitespace is skipped.
                    if (sb == null) sb = new StringBuilder(source.subSequence(start, i));
                } else if (sb != null) {
                    sb.append(c);
                }
            }
            return sb == null ? null : sb.toString();
        }
    };

    // 账号/邮箱 6-50, 密码 6-20
    protected InputFilter[] userNameAndPasswordInputFilter = {NO_SPACE, new InputFilter.LengthFilter(50)};
    /**
     * The whitespace filter runs before the 20-character cap; neither filter array enforces a
     * minimum length.
     */
    protected InputFilter[] passwordAndPasswordInputFilter = {NO_SPACE, new InputFilter.LengthFilter(20)};

    protected abstract int getLayout();

    /**
     * The default leaves presenter null. This runs in onCreate, before any view exists.
     */
    protected P initPresenter() {
        return null;
    }

    protected void initView() {
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the caller. Calling this before onCreateView fails because rootView is still null.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Remembered so that activity() can still reach the host after getActivity() starts
        // returning null on detach.
        attachedActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayout(), container, false);
        initView();
        return rootView;
    }

    /**
     * Prefers the current host and falls back to the last attached one; the result is null only if
     * the fragment was never attached.
     */
    private FragmentActivity activity() {
        FragmentActivity activity = getActivity();
        return activity != null ? activity : attachedActivity;
    }

    private static void onUiThread(Runnable runnable) {
        // Runs inline on the main thread. From any other thread it posts through the thread-pool
        // utility, so the work runs later than the call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            Plugins.getUtils().getThreadPoolUtils().runOnMainThread(runnable);
        }
    }

    @Override
    public void showToast(final String message) {
        onUiThread(new Runnable() {
            @Override
            public void run() {
                Plugins.getUtils().getToastUtils().show(message);
            }
        });
    }

    @Override
    public void showErrorInfo(int resId) {
        // Resolving the string needs a Context; with no activity at all, the message is dropped.
        FragmentActivity activity = activity();
        if (activity != null) {
            showToast(activity.getString(resId));
        }
    }

    @Override
    public void showDialog() {
        final FragmentActivity activity = activity();
        // Only a BaseActivity owns the progress dialog, so any other host gets no dialog.
        if (activity instanceof BaseActivity) {
            onUiThread(new Runnable() {
                @Override
                public void run() {
                    ((BaseActivity) activity).show();
                }
            });
        }
    }

    @Override
    public void hideDialog() {
        final FragmentActivity activity = activity();
        // As with showDialog, any host that is not a BaseActivity is ignored.
        if (activity instanceof BaseActivity) {
            onUiThread(new Runnable() {
                @Override
                public void run() {
                    ((BaseActivity) activity).hide();
                }
            });
        }
    }

    /**
     * 切换到 MainActivity 容器中的另一页; 保存状态后不切换
     */
    protected void replaceFragment(final Fragment fragment) {
        final FragmentActivity activity = activity();
        // With no activity ever attached, no page switch is made.
        if (activity == null) {
            return;
        }
        onUiThread(new Runnable() {
            @Override
            public void run() {
                // The flags are read when the runnable runs, not when it is posted, so a state
                // save in between still blocks the replace.
                if (!MainActivity.ISSAVEINSTANCE && !activity.isFinishing()) {
                    activity.getSupportFragmentManager().beginTransaction()
                            .replace(MainActivity.SOLDADOR_FRAMELAYOUT, fragment)
                            .commitAllowingStateLoss();
                }
            }
        });
    }

    /**
     * 登录完成: 关闭 SDK 页面, 把用户 token 回调给游戏
     */
    public void loginSuccess() {
        onUiThread(new Runnable() {
            @Override
            public void run() {
                // The login flag is updated and MainActivity is asked to finish before the game's
                // callback receives the token.
                __SDK_COMMON_DATA__.CHUJIANSDKFIRSTLOGIN = FIRSTLOGIN.LOGIN_NO_FIRST_FINISH;
                ActivityManager.finishActivity(MainActivity.class);
                // When no login callback is registered, the token is not delivered anywhere.
                if (__SDK_COMMON_DATA__.LOGINCALLBACK != null) {
                    __SDK_COMMON_DATA__.LOGINCALLBACK.onSuccess(Plugins.getData().getUserXSoldaDorAccessToken());
                }
            }
        });
    }

    //验证手机是否连接网络
    protected boolean isNetworkAvaiable() {
        // Asked at call time; the result is not cached.
        return Plugins.getUtils().getNetworkUtils().isAvailable();
    }
}
