/*
 * Base class for the app's activities. Every overridden lifecycle callback logs itself through
 * LogRouter under the subclass's simple name, and onCreate also switches the status bar to light
 * mode. Each setContentView overload runs initWindow after the layout is attached, which paints
 * the content area white and makes the new root view fit system windows. Permission results go on
 * to the shared PermissionsManager. onPause and onResume also pass this activity to c.a.a.c_2.
 */
package aaja.download.com.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.logging.LogRouter;
import app.ui.StatusBarUtil;
import app.ui.permission.PermissionsManager;

/**
 * Base activity that logs its lifecycle events.
 **/
public class BaseActivity extends Activity {

    /**
     * Must run only after super.setContentView has attached a layout, because fitSystemWindows
     * reads the first child of the content frame.
     */
    private void initWindow() {
        setContentBackground(Color.WHITE);

        // fitSystemWindows：针对沉浸式状态栏，当状态栏隐藏或显示时，View的顶部偏移/内边距的自动设置;
        fitSystemWindows();
    }

    private void fitSystemWindows() {
        // content的第一个子View即setContentView设置的布局
        FrameLayout content = this.findViewById(android.R.id.content);
        // getChildAt returns null when no layout has been set yet, so the next line would throw a
        // NullPointerException.
        View rootView = content.getChildAt(0);
        rootView.setFitsSystemWindows(true);
    }

    /**
     * 设置内容区域的背景色。
     *
     * @param backgroundColor 背景色
     */
    public void setContentBackground(int backgroundColor) {
        FrameLayout content = this.findViewById(android.R.id.content);
        content.setBackgroundColor(backgroundColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏字体颜色
        StatusBarUtil.setStatusBarLightMode(this);

        LogRouter.log("Activity", getClass().getSimpleName() + " onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LogRouter.log("Activity", getClass().getSimpleName() + " onDestroy");
    }

    @Override
    protected void onPause() {
        // c.a.a.c_2 is called before super.onPause here, while onResume calls c.a.a.c_2.b only
        // after super.onResume.
        c.a.a.c_2.a(this);
        super.onPause();

        LogRouter.log("Activity", getClass().getSimpleName() + " onPause");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result reaches the single PermissionsManager instance along with this
        // activity. Requests made through it are therefore answered for all subclasses without
        // each one overriding this method.
        PermissionsManager.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        LogRouter.log("Activity", getClass().getSimpleName() + " onRestart");
    }


    @Override
    protected void onResume() {
        super.onResume();

        c.a.a.c_2.b(this);

        LogRouter.log("Activity", getClass().getSimpleName() + " onResume");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        LogRouter.log("Activity", getClass().getSimpleName() + " onSaveInstanceState");
    }

    @Override
    protected void onStart() {
        super.onStart();

        LogRouter.log("Activity", getClass().getSimpleName() + " onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();

        LogRouter.log("Activity", getClass().getSimpleName() + " onStop");
    }

    /**
     * All three overloads call initWindow after the super call, so the root view passed in is
     * already a child of the content frame when it is adjusted.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        initWindow();
    }

    @Override
    public void setContentView(View v) {
        super.setContentView(v);

        initWindow();
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams params) {
        super.setContentView(v, params);

        initWindow();
    }
}
