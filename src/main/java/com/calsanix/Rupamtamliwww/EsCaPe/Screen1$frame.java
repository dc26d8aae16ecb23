/*
 * Kawa procedure dispatcher for Screen1: each ModuleMethod carries an integer selector, and the
 * apply methods for zero, one, two and four arguments switch on it to call the matching static or
 * instance member of Screen1. Instance members are reached through $main, the one piece of state
 * every instance case shares. Members that return void come back to the caller as null. A selector
 * that has no case for a given argument count falls through to ModuleBody, so one selector can
 * serve several counts, as 3 does with and without a default value.
 */
package com.calsanix.Rupamtamliwww.EsCaPe;

import com.google.appinventor.components.runtime.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * Runs the ModuleMethods that Screen1's constructor makes: each selector calls the Screen1 member
 * of that name and order.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Every instance case reads this field, so it must point at the running Screen1 before any
     * such procedure is applied; while it is null those cases fail with a NullPointerException.
     * The static cases, such as 15, 17 and the init selectors, never touch it.
     */
    public Screen1 $main;

    /**
     * Zero-argument procedures: the static theNullValue, initScreenProperties and init members,
     * $define (16), and the event handlers that take no parameters, run on $main.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
        case 15:
            return Screen1.theNullValue();
        case 16:
            // $define returns nothing, so the procedure yields null to its caller.
            this.$main.$define();
            return null;
        case 17:
            return Screen1.initScreenProperties();
        case 18:
            return this.$main.Screen1$BackPressed();
        case 19:
            return this.$main.Screen1$Initialize();
        case 20:
            return Screen1.initWebViewer1Repl();
        case 21:
            return Screen1.initWebViewer1();
        case 22:
            return Screen1.initNotifier1Repl();
        case 23:
            return Screen1.initNotifier1();
        case 25:
            return Screen1.initOneSignalPush1Repl();
        case 26:
            return Screen1.initOneSignalPush1();
        case 27:
            return Screen1.initPushNotification1Repl();
        case 28:
            return Screen1.initPushNotification1();
        case 29:
            return Screen1.initAdMobInterstitial1Repl();
        case 30:
            return Screen1.initAdMobInterstitial1();
        case 31:
            return this.$main.AdMobInterstitial1$AdLoaded();
        case 32:
            return Screen1.initAdMobInterstitial2Repl();
        case 33:
            return Screen1.initAdMobInterstitial2();
        case 34:
            return this.$main.AdMobInterstitial2$AdLoaded();
        case 35:
            return Screen1.initAdMobInterstitial3Repl();
        case 36:
            return Screen1.initAdMobInterstitial3();
        case 37:
            return this.$main.AdMobInterstitial3$AdLoaded();
        case 38:
            return Screen1.initRewardedVideo1Repl();
        case 39:
            return Screen1.initRewardedVideo1();
        case 40:
            return this.$main.RewardedVideo1$AdLoaded();
        case 41:
            return this.$main.RewardedVideo1$AdOpened();
        case 42:
            return Screen1.initRewardedVideo2Repl();
        case 43:
            return Screen1.initRewardedVideo2();
        case 44:
            return this.$main.RewardedVideo2$AdLoaded();
        case 45:
            return this.$main.RewardedVideo2$AdOpened();
        case 46:
            return Screen1.initRewardedVideo3Repl();
        case 47:
            return Screen1.initRewardedVideo3();
        case 48:
            return this.$main.RewardedVideo3$AdLoaded();
        case 49:
            return this.$main.RewardedVideo3$AdOpened();
        // Selector 24 has no case here because Notifier1$AfterChoosing needs the choice as its
        // argument; any selector without a zero-argument case is handed to ModuleBody instead of
        // running.
        default:
            return super.apply0(method);
        }
    }

    /**
     * One-argument procedures. A name passed to selectors 3 or 5 must be a Symbol, or the cast
     * throws ClassCastException before the screen member runs.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
        case 1:
            this.$main.androidLogForm(arg1);
            return null;
        // Selector 3 is also in apply2: the two-argument form carries a default that comes back
        // when the name is unbound (Screen1Test gets "none" for an unbound Extra1), so the
        // argument count picks the overload.
        case 3:
            return this.$main.lookupInFormEnvironment((Symbol) arg1);
        case 5:
            return this.$main.isBoundInFormEnvironment((Symbol) arg1);
        case 10:
            this.$main.addToFormDoAfterCreation(arg1);
            return null;
        case 11:
            this.$main.sendError(arg1);
            return null;
        case 12:
            this.$main.processException(arg1);
            return null;
        case 24:
            return this.$main.Notifier1$AfterChoosing(arg1);
        default:
            return super.apply1(method, arg1);
        }
    }

    /**
     * Two-argument procedures. Selectors 2 and 6 need a Symbol first; the others pass both
     * arguments through unchanged.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
        case 2:
            this.$main.addToFormEnvironment((Symbol) arg1, arg2);
            return null;
        case 3:
            return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
        case 6:
            this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
            return null;
        case 7:
            this.$main.addToEvents(arg1, arg2);
            return null;
        case 9:
            this.$main.addToGlobalVars(arg1, arg2);
            return null;
        case 14:
            return this.$main.lookupHandler(arg1, arg2);
        default:
            return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * Four-argument procedures. There is no apply3 override, so a three-argument call on any
     * selector ends in ModuleBody; Screen1Test expects an IllegalArgumentException from it.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        switch (method.selector) {
        case 8:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return null;
        case 13:
            // Selector 13 is how events enter the screen: the casts need a Component, the
            // component and event names as Strings, and an Object[] of event arguments, and any
            // other type throws ClassCastException.
            return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
        default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
