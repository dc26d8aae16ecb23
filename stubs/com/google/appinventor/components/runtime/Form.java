// Stand-in for the builder's component runtime: the screen, an Activity. When Android creates it,
// it becomes the runtime's current form, shows a vertical layout that visible components add
// their views to, runs $define(), then raises Initialize.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;
import gnu.kawa.reflect.Invoke;
import gnu.mapping.Symbol;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        runtime.setThisForm();
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** Back goes to the BackPressed handler; only when none takes it does Android go back. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /** Creates the screen's components and registers its events. */
    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToFormEnvironment(Symbol name, Object object);

    /** Adds a visible component's view to the screen. */
    public void $add(View view) {
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Lets a component finish its initialization: runs its Initialize(), where it has one. */
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                Invoke.invoke.apply2(component, "Initialize");
            }
        }
    }

    public void AppName(String appName) {
        setTitle(appName);
    }

    public void TitleVisible(boolean visible) {
        ActionBar titleBar = getActionBar();
        if (visible) {
            titleBar.show();
        } else {
            titleBar.hide();
        }
    }

    // ApplicationPackage, Icon, Sizing, VersionCode and VersionName are build-time values in the
    // builder (the manifest's package, icon and version): taken, with no effect at run time.
    public void ApplicationPackage(String applicationPackage) {
    }

    public void Icon(String icon) {
    }

    public void Sizing(String sizing) {
    }

    public void VersionCode(int versionCode) {
    }

    public void VersionName(String versionName) {
    }
}
