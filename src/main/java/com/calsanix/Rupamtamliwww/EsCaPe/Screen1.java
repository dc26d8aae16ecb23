/*
 * Builds one app screen from a block description: it embeds a web page, shows a set of
 * interstitial and rewarded-video ads, and subscribes to push messages. The constructor wraps
 * every handler and property initializer in a Kawa ModuleMethod. $define then calls
 * run(CallContext), which either applies each step at once (REPL mode) or queues it in the form's
 * lists. $define next drains those queues in a fixed order: events, global variables, screen
 * properties, component creation, property initializers, and finally per-component initialization.
 * When an event fires, dispatchEvent turns the component and event names into a symbol and calls
 * the handler bound to that symbol in the form environment.
 */
package com.calsanix.Rupamtamliwww.EsCaPe;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.OneSignalPush;
import com.google.appinventor.components.runtime.PushNotification;
import com.google.appinventor.components.runtime.RewardedVideo;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Screen form whose state lives in two Kawa environments and four queues. The queues are filled by
 * run(CallContext) and consumed by $define. The instance methods named Component$Event are the
 * block handlers, and the static initXxx methods set the designer properties of one component
 * each.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Holds the live form once $define has finished run(). run() clears it, and $define sets it to
     * this, so it is null while run() is executing.
     */
    public static Screen1 Screen1;

    /**
     * Zero-argument procedure queued by $define for the *the-null-value* global variable; it is
     * created in the constructor.
     */
    static ModuleMethod nullValueThunk = null;

    /**
     * Each component has two property-initializer thunks. The Repl thunk is passed to
     * addComponentWithinRepl when running under the REPL; the other is queued through
     * addToComponents and run by $define. Both invoke the same property settings.
     */
    static ModuleMethod oneSignalPush1ReplThunk = null, oneSignalPush1Thunk = null;

    static ModuleMethod rewardedVideo3ReplThunk = null, rewardedVideo3Thunk = null;

    static ModuleMethod rewardedVideo2ReplThunk = null, rewardedVideo2Thunk = null;

    static ModuleMethod rewardedVideo1ReplThunk = null, rewardedVideo1Thunk = null;

    static ModuleMethod adMobInterstitial3ReplThunk = null, adMobInterstitial3Thunk = null;

    static ModuleMethod adMobInterstitial2ReplThunk = null, adMobInterstitial2Thunk = null;

    static ModuleMethod adMobInterstitial1ReplThunk = null, adMobInterstitial1Thunk = null;

    static ModuleMethod pushNotification1ReplThunk = null, pushNotification1Thunk = null;

    static ModuleMethod notifier1ReplThunk = null, notifier1Thunk = null;

    static ModuleMethod webViewer1ReplThunk = null, webViewer1Thunk = null;

    /**
     * Wraps initScreenProperties; outside the REPL, run() puts it in a Promise so that $define
     * forces it after the global variables and before any component exists.
     */
    static ModuleMethod screenPropertiesThunk = null;

    /**
     * The symbols below are built once in the static block and then compared by identity and used
     * as environment keys.
     */
    static final SimpleSymbol anySymbol;

    static final SimpleSymbol lookupHandlerSymbol;

    static final SimpleSymbol dispatchEventSymbol;

    static final SimpleSymbol sendErrorSymbol;

    static final SimpleSymbol addToFormDoAfterCreationSymbol;

    static final SimpleSymbol addToGlobalVarsSymbol;

    static final SimpleSymbol addToComponentsSymbol;

    static final SimpleSymbol addToEventsSymbol;

    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;

    static final SimpleSymbol isBoundInFormEnvironmentSymbol;

    static final SimpleSymbol lookupInFormEnvironmentSymbol;

    static final SimpleSymbol addToFormEnvironmentSymbol;

    static final SimpleSymbol androidLogFormSymbol;

    /**
     * Qualified Component$Event symbols name handler bindings in the form environment, while bare
     * event symbols such as adOpenedSymbol are the event half of the pairs passed to addToEvents.
     */
    static final SimpleSymbol rewardedVideo3AdOpenedSymbol;

    static final SimpleSymbol rewardedVideo3AdLoadedSymbol;

    /**
     * Fully qualified class names used to create components. The Repl and non-Repl copies hold the
     * same text; one goes to addComponentWithinRepl and the other to addToComponents.
     */
    static final FString rewardedVideo3ClassNameRepl = new FString("com.google.appinventor.components.runtime.RewardedVideo");

    static final FString rewardedVideo3ClassName = new FString("com.google.appinventor.components.runtime.RewardedVideo");

    static final SimpleSymbol rewardedVideo2AdOpenedSymbol;

    static final SimpleSymbol rewardedVideo2AdLoadedSymbol;

    static final FString rewardedVideo2ClassNameRepl = new FString("com.google.appinventor.components.runtime.RewardedVideo");

    static final FString rewardedVideo2ClassName = new FString("com.google.appinventor.components.runtime.RewardedVideo");

    static final SimpleSymbol adOpenedSymbol;

    static final SimpleSymbol rewardedVideo1AdOpenedSymbol;

    static final SimpleSymbol rewardedVideo1AdLoadedSymbol;

    static final SimpleSymbol adEnabledSymbol;

    static final FString rewardedVideo1ClassNameRepl = new FString("com.google.appinventor.components.runtime.RewardedVideo");

    static final FString rewardedVideo1ClassName = new FString("com.google.appinventor.components.runtime.RewardedVideo");

    static final SimpleSymbol adMobInterstitial3AdLoadedSymbol;

    static final FString adMobInterstitial3ClassNameRepl = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");

    static final FString adMobInterstitial3ClassName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");

    static final SimpleSymbol adMobInterstitial2AdLoadedSymbol;

    static final SimpleSymbol rewardedVideo2Symbol;

    static final FString adMobInterstitial2ClassNameRepl = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");

    static final FString adMobInterstitial2ClassName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");

    static final SimpleSymbol adLoadedSymbol;

    static final SimpleSymbol adMobInterstitial1AdLoadedSymbol;

    static final SimpleSymbol adMobInterstitial2Symbol;

    static final FString adMobInterstitial1ClassNameRepl = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");

    static final SimpleSymbol adUnitIdSymbol;

    static final FString adMobInterstitial1ClassName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");

    static final FString pushNotification1ClassName = new FString("com.google.appinventor.components.runtime.PushNotification");

    static final SimpleSymbol topicPathSymbol;

    static final SimpleSymbol firebaseUrlSymbol;

    static final FString pushNotification1ClassNameRepl = new FString("com.google.appinventor.components.runtime.PushNotification");

    static final FString oneSignalPush1ClassName = new FString("com.google.appinventor.components.runtime.OneSignalPush");

    static final SimpleSymbol appIdSymbol;

    static final FString oneSignalPush1ClassNameRepl = new FString("com.google.appinventor.components.runtime.OneSignalPush");

    static final SimpleSymbol afterChoosingSymbol;

    static final SimpleSymbol notifier1AfterChoosingSymbol;

    static final SimpleSymbol goForwardSymbol;

    /**
     * Argument-type list (any any) for the yail-equal comparison in Notifier1$AfterChoosing.
     */
    static final PairWithPosition choiceEqualityArgTypes;

    static final SimpleSymbol choiceSymbol;

    static final FString notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");

    static final SimpleSymbol titleImageSymbol;

    static final FString notifierClassNameRepl = new FString("com.google.appinventor.components.runtime.Notifier");

    static final FString webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");

    static final SimpleSymbol zoomEnabledSymbol;

    static final SimpleSymbol homeUrlSymbol;

    static final FString webViewerClassNameRepl = new FString("com.google.appinventor.components.runtime.WebViewer");

    static final SimpleSymbol initializeSymbol;

    static final SimpleSymbol screen1InitializeSymbol;

    static final SimpleSymbol startSubscriptionSymbol;

    static final SimpleSymbol pushNotification1Symbol;

    static final SimpleSymbol subscriptionEnabledSymbol;

    static final SimpleSymbol oneSignalPush1Symbol;

    static final SimpleSymbol rewardedVideo1Symbol;

    static final SimpleSymbol adMobInterstitial1Symbol;

    static final SimpleSymbol textSymbol;

    /**
     * Argument-type list (text) that coerces the single GoToUrl argument.
     */
    static final PairWithPosition goToUrlArgTypes;

    static final SimpleSymbol goToUrlSymbol;

    static final SimpleSymbol backPressedSymbol;

    static final SimpleSymbol screen1BackPressedSymbol;

    static final SimpleSymbol booleanSymbol;

    static final SimpleSymbol numberSymbol;

    /**
     * Argument-type list (text text text text boolean number); it must line up one-to-one with the
     * six values built for ShowChooseDialog in Screen1$BackPressed.
     */
    static final PairWithPosition chooseDialogArgTypes;

    /**
     * Passed as the sixth ShowChooseDialog argument, which the type list coerces as a number.
     */
    static final IntNum intOne = IntNum.make(1);

    static final SimpleSymbol showChooseDialogSymbol;

    static final SimpleSymbol notifier1Symbol;

    static final SimpleSymbol goBackSymbol;

    static final SimpleSymbol canGoBackSymbol;

    static final SimpleSymbol webViewer1Symbol;

    static final SimpleSymbol showInterstitialAdSymbol;

    static final SimpleSymbol showAdSymbol;

    static final SimpleSymbol rewardedVideo3Symbol;

    static final SimpleSymbol loadAdSymbol;

    static final SimpleSymbol adMobInterstitial3Symbol;

    static final SimpleSymbol versionNameSymbol;

    /**
     * Value for the screen's VersionCode property.
     */
    static final IntNum intTwo = IntNum.make(2);

    static final SimpleSymbol versionCodeSymbol;

    static final SimpleSymbol titleVisibleSymbol;

    static final SimpleSymbol sizingSymbol;

    static final SimpleSymbol iconSymbol;

    static final SimpleSymbol applicationPackageSymbol;

    static final SimpleSymbol appNameSymbol;

    /**
     * Key under which $define stores the result of nullValueThunk in the global-variable
     * environment.
     */
    static final SimpleSymbol nullValueSymbol;

    /**
     * Member name that processException reads, by reflective named-part lookup, to get an
     * exception's message.
     */
    static final SimpleSymbol getMessageSymbol;

    static final SimpleSymbol screen1Symbol;

    static {
        // Any failure while building the symbols is rethrown unchecked, so loading the class fails
        // instead of leaving a final field unset.
        try {
            // readResolve returns the interned symbol for each name, so every use of a name shares
            // one instance and identity checks such as the one in dispatchEvent's lookup stay
            // valid.
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation")
                    .readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment")
                    .readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment")
                    .readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment")
                    .readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            rewardedVideo3AdOpenedSymbol = (SimpleSymbol) new SimpleSymbol("RewardedVideo3$AdOpened").readResolve();
            rewardedVideo3AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("RewardedVideo3$AdLoaded").readResolve();
            rewardedVideo2AdOpenedSymbol = (SimpleSymbol) new SimpleSymbol("RewardedVideo2$AdOpened").readResolve();
            rewardedVideo2AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("RewardedVideo2$AdLoaded").readResolve();
            adOpenedSymbol = (SimpleSymbol) new SimpleSymbol("AdOpened").readResolve();
            rewardedVideo1AdOpenedSymbol = (SimpleSymbol) new SimpleSymbol("RewardedVideo1$AdOpened").readResolve();
            rewardedVideo1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("RewardedVideo1$AdLoaded").readResolve();
            adEnabledSymbol = (SimpleSymbol) new SimpleSymbol("AdEnabled").readResolve();
            adMobInterstitial3AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial3$AdLoaded")
                    .readResolve();
            adMobInterstitial2AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial2$AdLoaded")
                    .readResolve();
            rewardedVideo2Symbol = (SimpleSymbol) new SimpleSymbol("RewardedVideo2").readResolve();
            adLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
            adMobInterstitial1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1$AdLoaded")
                    .readResolve();
            adMobInterstitial2Symbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial2").readResolve();
            adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            topicPathSymbol = (SimpleSymbol) new SimpleSymbol("TopicPath").readResolve();
            firebaseUrlSymbol = (SimpleSymbol) new SimpleSymbol("FirebaseURL").readResolve();
            appIdSymbol = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            afterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            notifier1AfterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            goForwardSymbol = (SimpleSymbol) new SimpleSymbol("GoForward").readResolve();
            // Used only to name the variable in the unbound-variable error that
            // Notifier1$AfterChoosing can raise.
            choiceSymbol = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            titleImageSymbol = (SimpleSymbol) new SimpleSymbol("TitleImage").readResolve();
            zoomEnabledSymbol = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
            homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screen1InitializeSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            startSubscriptionSymbol = (SimpleSymbol) new SimpleSymbol("StartSubscription").readResolve();
            pushNotification1Symbol = (SimpleSymbol) new SimpleSymbol("PushNotification1").readResolve();
            subscriptionEnabledSymbol = (SimpleSymbol) new SimpleSymbol("SubscriptionEnabled").readResolve();
            oneSignalPush1Symbol = (SimpleSymbol) new SimpleSymbol("OneSignalPush1").readResolve();
            rewardedVideo1Symbol = (SimpleSymbol) new SimpleSymbol("RewardedVideo1").readResolve();
            adMobInterstitial1Symbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            goToUrlSymbol = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            screen1BackPressedSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            showChooseDialogSymbol = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            notifier1Symbol = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            goBackSymbol = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            canGoBackSymbol = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
            webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            showInterstitialAdSymbol = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
            showAdSymbol = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
            rewardedVideo3Symbol = (SimpleSymbol) new SimpleSymbol("RewardedVideo3").readResolve();
            loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            adMobInterstitial3Symbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial3").readResolve();
            versionNameSymbol = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            versionCodeSymbol = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            iconSymbol = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            applicationPackageSymbol = (SimpleSymbol) new SimpleSymbol("ApplicationPackage").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            // Name of the global variable that $define always queues first.
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
            // Each PairWithPosition is a list cell that also records a source position. Nesting
            // the calls builds the list from the inside out, with LList.Empty as the tail.
            choiceEqualityArgTypes = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1534666241318_0.6372770892837564-0/youngandroidproject/../src/com/calsanix/sampleuser/EsCaPe/Screen1.yail",
                    163939),
                    "/tmp/1534666241318_0.6372770892837564-0/youngandroidproject/../src/com/calsanix/sampleuser/EsCaPe/Screen1.yail",
                    163934);
            // A one-element list, so GoToUrl receives exactly one coerced text argument.
            goToUrlArgTypes = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1534666241318_0.6372770892837564-0/youngandroidproject/../src/com/calsanix/sampleuser/EsCaPe/Screen1.yail",
                    90264);
            // The innermost pair (numberSymbol) is the last list element, so the list reads text,
            // text, text, text, boolean, number from the outside in.
            chooseDialogArgTypes = PairWithPosition.make(textSymbol,
                    PairWithPosition.make(textSymbol,
                    PairWithPosition.make(textSymbol,
                    PairWithPosition.make(textSymbol,
                    PairWithPosition.make(booleanSymbol,
                    PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1534666241318_0.6372770892837564-0/youngandroidproject/../src/com/calsanix/sampleuser/EsCaPe/Screen1.yail",
                    82551),
                    "/tmp/1534666241318_0.6372770892837564-0/youngandroidproject/../src/com/calsanix/sampleuser/EsCaPe/Screen1.yail",
                    82543),
                    "/tmp/1534666241318_0.6372770892837564-0/youngandroidproject/../src/com/calsanix/sampleuser/EsCaPe/Screen1.yail",
                    82538),
                    "/tmp/1534666241318_0.6372770892837564-0/youngandroidproject/../src/com/calsanix/sampleuser/EsCaPe/Screen1.yail",
                    82533),
                    "/tmp/1534666241318_0.6372770892837564-0/youngandroidproject/../src/com/calsanix/sampleuser/EsCaPe/Screen1.yail",
                    82528),
                    "/tmp/1534666241318_0.6372770892837564-0/youngandroidproject/../src/com/calsanix/sampleuser/EsCaPe/Screen1.yail",
                    82522);
        } catch (Throwable throwable) {
            // Passes the original throwable through unchanged, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Set to FALSE at the start of run() and never changed afterwards.
     */
    public Boolean debugForm;

    /**
     * Component fields are looked up by name: $define writes each one through SlotSet using the
     * component symbol, so each field name must equal its symbol text, for example
     * "AdMobInterstitial1".
     */
    public AdMobInterstitial AdMobInterstitial1;

    public AdMobInterstitial AdMobInterstitial2;

    public AdMobInterstitial AdMobInterstitial3;

    public Notifier Notifier1;

    public OneSignalPush OneSignalPush1;

    public PushNotification PushNotification1;

    public RewardedVideo RewardedVideo1;

    public RewardedVideo RewardedVideo2;

    public RewardedVideo RewardedVideo3;

    public WebViewer WebViewer1;

    /**
     * Stack of (component . event) pairs built with cons. The newest pair is at the head, and
     * $define registers them in that head-first order.
     */
    public LList eventsToRegister;

    /**
     * Stack of (container type name init-thunk) lists. $define reverses it, so components are
     * created in the order run() queued them; WebViewer1 is first.
     */
    public LList componentsToCreate;

    /**
     * Stack of (symbol thunk) lists. $define reverses it and stores each thunk's result in
     * globalVarEnvironment.
     */
    public LList globalVarsToCreate;

    /**
     * Stack of Promises or thunks that $define forces in queue order after the global variables
     * are set.
     */
    public LList formDoAfterCreation;

    /**
     * Set to the Screen1 symbol by run(); no other shown code reads it.
     */
    public Symbol formNameSymbol;

    /**
     * Maps symbols to components and handler procedures. Handlers are found here by their
     * Component$Event name, and the screen itself by "Screen1".
     */
    public Environment formEnvironment;

    /**
     * Separate environment holding only the global-variable values, so they cannot collide with
     * component or handler names in formEnvironment.
     */
    public Environment globalVarEnvironment;

    /**
     * Procedure wrappers for the form's own helper methods. Each one pairs the shared frame with a
     * selector number that Kawa hands back to the frame when the procedure is applied.
     */
    public final ModuleMethod defineProc;

    public final ModuleMethod androidLogFormProc;

    public final ModuleMethod addToFormEnvironmentProc;

    public final ModuleMethod lookupInFormEnvironmentProc;

    public final ModuleMethod isBoundInFormEnvironmentProc;

    public final ModuleMethod addToGlobalVarEnvironmentProc;

    public final ModuleMethod addToEventsProc;

    public final ModuleMethod addToComponentsProc;

    public final ModuleMethod addToGlobalVarsProc;

    public final ModuleMethod addToFormDoAfterCreationProc;

    public final ModuleMethod sendErrorProc;

    public final ModuleMethod processExceptionProc;

    public final ModuleMethod dispatchEventProc;

    public final ModuleMethod lookupHandlerProc;

    /**
     * Handler procedures bound in formEnvironment under the matching Component$Event symbol;
     * dispatchEvent finds them by that name and applies them.
     */
    public final ModuleMethod Screen1$BackPressed;

    public final ModuleMethod Screen1$Initialize;

    public final ModuleMethod Notifier1$AfterChoosing;

    public final ModuleMethod AdMobInterstitial1$AdLoaded;

    public final ModuleMethod AdMobInterstitial2$AdLoaded;

    public final ModuleMethod AdMobInterstitial3$AdLoaded;

    public final ModuleMethod RewardedVideo1$AdLoaded;

    public final ModuleMethod RewardedVideo1$AdOpened;

    public final ModuleMethod RewardedVideo2$AdLoaded;

    public final ModuleMethod RewardedVideo2$AdOpened;

    public final ModuleMethod RewardedVideo3$AdLoaded;

    public final ModuleMethod RewardedVideo3$AdOpened;

    /**
     * Runs the screen's body once: it resets the form state and then, for each component and
     * handler, either acts immediately (REPL) or queues the step for $define.
     */
    public final void run(CallContext context) throws Throwable {
        // Values are written here only on the REPL path; the no-arg run() replaces the consumer
        // with VoidConsumer, so they are discarded there.
        Consumer result = context.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // The runtime module is loaded before any runtime flag or helper is read below.
        this.debugForm = Boolean.FALSE;
        // The environment is named after the screen symbol, which gives "Screen1".
        this.formEnvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
        // Builds the global environment's name from the screen name: "Screen1" + "-global-vars"
        // gives "Screen1-global-vars". The null check guards the conversion to String.
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
        this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared so that the static reference is not set until $define has finished this body.
        Screen1 = null;
        this.formNameSymbol = screen1Symbol;
        // All four queues start empty on each run, so a second run does not duplicate entries.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In the REPL everything is applied at once; otherwise it is queued until $define runs.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL path: the screen properties are applied at once, in the same order as in
            // initScreenProperties. Only the last result is written to the consumer.
            runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Temple Run 3", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, applicationPackageSymbol, "com.templerun", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "imgonline-com-ua-resize-s8EBOWq1pS.jpg", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingSymbol, "Responsive", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeSymbol, intTwo, numberSymbol);
            // Only this final setter's return value is emitted as the result of the block.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameSymbol, "2.0", textSymbol), result);
        } else
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        // Each handler is added in two steps: its procedure is bound under the Component$Event
        // symbol, and then the (component, event) pair is registered for delegation. Both must use
        // matching names, or dispatchEvent will find no handler.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(screen1BackPressedSymbol, this.Screen1$BackPressed);
        else
            addToFormEnvironment(screen1BackPressedSymbol, this.Screen1$BackPressed);
        // Under the REPL the event is registered on the current form at once; otherwise the pair
        // is queued and registered by $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "BackPressed");
        else
            addToEvents(screen1Symbol, backPressedSymbol);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, this.Screen1$Initialize);
        else
            addToFormEnvironment(screen1InitializeSymbol, this.Screen1$Initialize);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        else
            addToEvents(screen1Symbol, initializeSymbol);
        // The field is cleared before the component is queued. $define later fills it with the new
        // instance via SlotSet.
        this.WebViewer1 = null;
        // A component entry needs the container symbol, class name, component symbol, and init
        // thunk. The container is always Screen1 here.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, webViewerClassNameRepl, webViewer1Symbol,
                    webViewer1ReplThunk), result);
        else
            addToComponents(screen1Symbol, webViewerClassName, webViewer1Symbol, webViewer1Thunk);
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, notifierClassNameRepl, notifier1Symbol,
                    notifier1ReplThunk), result);
        else
            addToComponents(screen1Symbol, notifierClassName, notifier1Symbol, notifier1Thunk);
        // The AfterChoosing handler is bound after Notifier1 is queued, so each handler follows
        // its component in the queues.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(notifier1AfterChoosingSymbol, this.Notifier1$AfterChoosing);
        else
            addToFormEnvironment(notifier1AfterChoosingSymbol, this.Notifier1$AfterChoosing);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1",
                    "AfterChoosing");
        else
            addToEvents(notifier1Symbol, afterChoosingSymbol);
        // OneSignalPush1 and PushNotification1 get only a component entry; no handlers are bound
        // for their events.
        this.OneSignalPush1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(screen1Symbol, oneSignalPush1ClassNameRepl, oneSignalPush1Symbol,
                            oneSignalPush1ReplThunk), result);
        } else {
            addToComponents(screen1Symbol, oneSignalPush1ClassName, oneSignalPush1Symbol, oneSignalPush1Thunk);
        }
        // Its Firebase URL and topic are set by its property thunk, and Screen1$Initialize starts
        // the subscription later.
        this.PushNotification1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(screen1Symbol, pushNotification1ClassNameRepl, pushNotification1Symbol,
                            pushNotification1ReplThunk), result);
        } else {
            addToComponents(screen1Symbol, pushNotification1ClassName, pushNotification1Symbol, pushNotification1Thunk);
        }
        // Interstitial ad 1: component entry first, then its AdLoaded handler binding and its
        // event registration.
        this.AdMobInterstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(screen1Symbol, adMobInterstitial1ClassNameRepl,
                            adMobInterstitial1Symbol, adMobInterstitial1ReplThunk), result);
        } else {
            addToComponents(screen1Symbol, adMobInterstitial1ClassName, adMobInterstitial1Symbol, adMobInterstitial1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(adMobInterstitial1AdLoadedSymbol, this.AdMobInterstitial1$AdLoaded);
        } else {
            addToFormEnvironment(adMobInterstitial1AdLoadedSymbol, this.AdMobInterstitial1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "AdMobInterstitial1", "AdLoaded");
        } else {
            addToEvents(adMobInterstitial1Symbol, adLoadedSymbol);
        }
        // Interstitial ad 2 is loaded and shown by the AdMobInterstitial1$AdLoaded handler.
        this.AdMobInterstitial2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(screen1Symbol, adMobInterstitial2ClassNameRepl,
                            adMobInterstitial2Symbol, adMobInterstitial2ReplThunk), result);
        } else {
            addToComponents(screen1Symbol, adMobInterstitial2ClassName, adMobInterstitial2Symbol,
                    adMobInterstitial2Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(adMobInterstitial2AdLoadedSymbol, this.AdMobInterstitial2$AdLoaded);
        } else {
            addToFormEnvironment(adMobInterstitial2AdLoadedSymbol, this.AdMobInterstitial2$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "AdMobInterstitial2", "AdLoaded");
        } else {
            addToEvents(adMobInterstitial2Symbol, adLoadedSymbol);
        }
        // Interstitial ad 3 is loaded and shown from Screen1$BackPressed, and its AdLoaded handler
        // shows it.
        this.AdMobInterstitial3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(
                    runtime.addComponentWithinRepl(screen1Symbol, adMobInterstitial3ClassNameRepl,
                            adMobInterstitial3Symbol, adMobInterstitial3ReplThunk), result);
        } else {
            addToComponents(screen1Symbol, adMobInterstitial3ClassName, adMobInterstitial3Symbol,
                    adMobInterstitial3Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(adMobInterstitial3AdLoadedSymbol, this.AdMobInterstitial3$AdLoaded);
        } else {
            addToFormEnvironment(adMobInterstitial3AdLoadedSymbol, this.AdMobInterstitial3$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "AdMobInterstitial3", "AdLoaded");
        } else {
            addToEvents(adMobInterstitial3Symbol, adLoadedSymbol);
        }
        // Each rewarded-video component gets two handlers, AdLoaded and AdOpened, each bound and
        // registered separately.
        this.RewardedVideo1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, rewardedVideo1ClassNameRepl,
                    rewardedVideo1Symbol, rewardedVideo1ReplThunk), result);
        } else {
            addToComponents(screen1Symbol, rewardedVideo1ClassName, rewardedVideo1Symbol, rewardedVideo1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rewardedVideo1AdLoadedSymbol, this.RewardedVideo1$AdLoaded);
        } else {
            addToFormEnvironment(rewardedVideo1AdLoadedSymbol, this.RewardedVideo1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "RewardedVideo1", "AdLoaded");
        } else {
            addToEvents(rewardedVideo1Symbol, adLoadedSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rewardedVideo1AdOpenedSymbol, this.RewardedVideo1$AdOpened);
        } else {
            addToFormEnvironment(rewardedVideo1AdOpenedSymbol, this.RewardedVideo1$AdOpened);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "RewardedVideo1", "AdOpened");
        } else {
            addToEvents(rewardedVideo1Symbol, adOpenedSymbol);
        }
        this.RewardedVideo2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, rewardedVideo2ClassNameRepl,
                    rewardedVideo2Symbol, rewardedVideo2ReplThunk), result);
        } else {
            addToComponents(screen1Symbol, rewardedVideo2ClassName, rewardedVideo2Symbol, rewardedVideo2Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rewardedVideo2AdLoadedSymbol, this.RewardedVideo2$AdLoaded);
        } else {
            addToFormEnvironment(rewardedVideo2AdLoadedSymbol, this.RewardedVideo2$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "RewardedVideo2", "AdLoaded");
        } else {
            addToEvents(rewardedVideo2Symbol, adLoadedSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rewardedVideo2AdOpenedSymbol, this.RewardedVideo2$AdOpened);
        } else {
            addToFormEnvironment(rewardedVideo2AdOpenedSymbol, this.RewardedVideo2$AdOpened);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "RewardedVideo2", "AdOpened");
        } else {
            addToEvents(rewardedVideo2Symbol, adOpenedSymbol);
        }
        this.RewardedVideo3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, rewardedVideo3ClassNameRepl,
                    rewardedVideo3Symbol, rewardedVideo3ReplThunk), result);
        } else {
            addToComponents(screen1Symbol, rewardedVideo3ClassName, rewardedVideo3Symbol, rewardedVideo3Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rewardedVideo3AdLoadedSymbol, this.RewardedVideo3$AdLoaded);
        } else {
            addToFormEnvironment(rewardedVideo3AdLoadedSymbol, this.RewardedVideo3$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "RewardedVideo3", "AdLoaded");
        } else {
            addToEvents(rewardedVideo3Symbol, adLoadedSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rewardedVideo3AdOpenedSymbol, this.RewardedVideo3$AdOpened);
        } else {
            addToFormEnvironment(rewardedVideo3AdOpenedSymbol, this.RewardedVideo3$AdOpened);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "RewardedVideo3", "AdOpened");
        } else {
            addToEvents(rewardedVideo3Symbol, adOpenedSymbol);
        }
        // Called once all queues are filled and all REPL steps are done.
        runtime.initRuntime();
    }

    /**
     * Designer properties of the screen, applied in this order when $define forces the queued
     * Promise. The return value is the result of the last setter.
     */
    static Object initScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Temple Run 3", textSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, applicationPackageSymbol, "com.templerun", textSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "imgonline-com-ua-resize-s8EBOWq1pS.jpg", textSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingSymbol, "Responsive", textSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeSymbol, intTwo, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameSymbol, "2.0", textSymbol);
    }

    /**
     * Handles the back key. It first loads and shows interstitial ad 3 and rewarded video 3. Then
     * it either steps back in the web view or asks the user whether to exit.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        // These four calls run on every back press, whatever the web view's history holds.
        runtime.callComponentMethod(adMobInterstitial3Symbol, loadAdSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(rewardedVideo3Symbol, loadAdSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(rewardedVideo3Symbol, showAdSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(adMobInterstitial3Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
        // Any value other than FALSE counts as true. When the page has history, GoBack's result is
        // returned and no dialog appears.
        if (runtime.callComponentMethod(webViewer1Symbol, canGoBackSymbol, LList.Empty, LList.Empty) != Boolean.FALSE) {
            return runtime.callComponentMethod(webViewer1Symbol, goBackSymbol, LList.Empty, LList.Empty);
        } else {
            // The remaining dialog arguments are chained onto the list in place.
            Pair dialogArgs = LList.list1("Do you want to exit?");
            // chain4 appends four values after the first cell and returns the last cell, so chain1
            // adds the sixth: ("Do you want to exit?" "EXIT" "yes" "no" #t 1).
            LList.chain1(LList.chain4(dialogArgs, "EXIT", "yes", "no", Boolean.TRUE), intOne);
            // The reply arrives later as a Notifier1$AfterChoosing event, not as the return value
            // here.
            return runtime.callComponentMethod(notifier1Symbol, showChooseDialogSymbol, dialogArgs,
                    chooseDialogArgTypes);
        }
    }

    /**
     * Startup handler. It navigates the web view, loads and shows the first interstitial and
     * rewarded ads, then turns on both push services.
     */
    public String Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        // The address is wrapped in a one-element list so that it matches goToUrlArgTypes.
        runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
                LList.list1("http://cdn.gameplayer.io/embed/576742227280298086/?ref=files.cdn.spilcloud.com"),
                goToUrlArgTypes);
        runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(rewardedVideo1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(rewardedVideo1Symbol, showAdSymbol, LList.Empty, LList.Empty);
        // The subscription is enabled before PushNotification1 starts its own subscription, so
        // both push services are active after Initialize.
        runtime.setAndCoerceProperty$Ex(oneSignalPush1Symbol, subscriptionEnabledSymbol, Boolean.TRUE, booleanSymbol);
        runtime.callComponentMethod(pushNotification1Symbol, startSubscriptionSymbol, LList.Empty, LList.Empty);
        // dispatchEvent discards the handler's result, so this string has no effect.
        return "ignored";
    }

    /**
     * Sets the web view's start page and turns off zooming. Its twin initWebViewer1 does the same
     * for the non-REPL path, so the two must be edited together.
     */
    static Object initWebViewer1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol,
                "http://cdn.gameplayer.io/embed/576742227280298086/?ref=files.cdn.spilcloud.com", textSymbol);
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Run by $define after all components exist, so WebViewer1 can be found by its symbol.
     */
    static Object initWebViewer1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol,
                "http://cdn.gameplayer.io/embed/576742227280298086/?ref=files.cdn.spilcloud.com", textSymbol);
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Sets the dialog title image to the same asset the screen uses as its icon.
     */
    static Object initNotifier1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(notifier1Symbol, titleImageSymbol,
                "imgonline-com-ua-resize-s8EBOWq1pS.jpg", textSymbol);
    }

    static Object initNotifier1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(notifier1Symbol, titleImageSymbol,
                "imgonline-com-ua-resize-s8EBOWq1pS.jpg", textSymbol);
    }

    /**
     * Reacts to the exit dialog. A "yes" reply closes the application; any other reply calls
     * GoForward on the web view.
     */
    public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
        // The event value is sanitized before it is compared.
        choice = runtime.sanitizeComponentData(choice);
        runtime.setThisForm();
        // yail-equal compares the choice with "yes". For example, "yes" makes the test true and
        // the app closes, while "no" fails the test and the web view goes forward. If the choice
        // is a Package instance, an unbound-variable runtime error is signalled instead.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice instanceof Package
                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                runtime.getDisplayRepresentation(choiceSymbol), " is not bound in the current context"),
                                "Unbound Variable")
                        : choice,
                        "yes"), choiceEqualityArgTypes, "=") != Boolean.FALSE ? runtime.callYailPrimitive(
                                runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application") : runtime.callComponentMethod(webViewer1Symbol,
                                        goForwardSymbol, LList.Empty, LList.Empty);
    }

    /**
     * The app ID setting for the push service; the REPL and non-REPL versions must stay identical.
     */
    static Object initOneSignalPush1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(oneSignalPush1Symbol, appIdSymbol,
                "YOUR_ONESIGNAL_APP_ID", textSymbol);
    }

    static Object initOneSignalPush1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(oneSignalPush1Symbol, appIdSymbol,
                "YOUR_ONESIGNAL_APP_ID", textSymbol);
    }

    /**
     * Sets the push endpoint and then the topic. TopicPath is set after FirebaseURL.
     */
    static Object initPushNotification1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(pushNotification1Symbol, firebaseUrlSymbol,
                "https://push-notifications.example/", textSymbol);
        return runtime.setAndCoerceProperty$Ex(pushNotification1Symbol, topicPathSymbol, "templerun", textSymbol);
    }

    static Object initPushNotification1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(pushNotification1Symbol, firebaseUrlSymbol,
                "https://push-notifications.example/", textSymbol);
        return runtime.setAndCoerceProperty$Ex(pushNotification1Symbol, topicPathSymbol, "templerun", textSymbol);
    }

    /**
     * Each ad component's thunk sets only its ad unit ID. The REPL and non-REPL twins hold the
     * same value.
     */
    static Object initAdMobInterstitial1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol,
                "YOUR_INTERSTITIAL_1_AD_UNIT_ID", textSymbol);
    }

    static Object initAdMobInterstitial1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol,
                "YOUR_INTERSTITIAL_1_AD_UNIT_ID", textSymbol);
    }

    /**
     * Runs when interstitial 1 has loaded. It shows that ad, then loads interstitial 2 and asks to
     * show it at once; interstitial 2's own AdLoaded handler shows it again once loading
     * completes.
     */
    public Object AdMobInterstitial1$AdLoaded() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(adMobInterstitial1Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(adMobInterstitial2Symbol, loadAdSymbol, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(adMobInterstitial2Symbol, showInterstitialAdSymbol, LList.Empty,
                LList.Empty);
    }

    static Object initAdMobInterstitial2Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial2Symbol, adUnitIdSymbol,
                "YOUR_INTERSTITIAL_2_AD_UNIT_ID", textSymbol);
    }

    static Object initAdMobInterstitial2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial2Symbol, adUnitIdSymbol,
                "YOUR_INTERSTITIAL_2_AD_UNIT_ID", textSymbol);
    }

    /**
     * Continues the chain: it shows interstitial 2, then loads and shows rewarded video 2.
     */
    public Object AdMobInterstitial2$AdLoaded() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(adMobInterstitial2Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(rewardedVideo2Symbol, loadAdSymbol, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(rewardedVideo2Symbol, showAdSymbol, LList.Empty, LList.Empty);
    }

    static Object initAdMobInterstitial3Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial3Symbol, adUnitIdSymbol,
                "YOUR_INTERSTITIAL_3_AD_UNIT_ID", textSymbol);
    }

    static Object initAdMobInterstitial3() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial3Symbol, adUnitIdSymbol,
                "YOUR_INTERSTITIAL_3_AD_UNIT_ID", textSymbol);
    }

    /**
     * Shows interstitial 3 after a load started by Screen1$BackPressed.
     */
    public Object AdMobInterstitial3$AdLoaded() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(adMobInterstitial3Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
    }

    static Object initRewardedVideo1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(rewardedVideo1Symbol, adUnitIdSymbol,
                "YOUR_REWARDED_VIDEO_1_AD_UNIT_ID", textSymbol);
    }

    static Object initRewardedVideo1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(rewardedVideo1Symbol, adUnitIdSymbol,
                "YOUR_REWARDED_VIDEO_1_AD_UNIT_ID", textSymbol);
    }

    /**
     * After rewarded video 1 loads, this shows it and sets AdEnabled to TRUE. The AdOpened handler
     * below makes the same two calls.
     */
    public Object RewardedVideo1$AdLoaded() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(rewardedVideo1Symbol, showAdSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(rewardedVideo1Symbol, adEnabledSymbol, Boolean.TRUE, booleanSymbol);
    }

    /**
     * Runs when rewarded video 1 opens. It calls ShowAd on the same component and sets AdEnabled
     * to TRUE.
     */
    public Object RewardedVideo1$AdOpened() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(rewardedVideo1Symbol, showAdSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(rewardedVideo1Symbol, adEnabledSymbol, Boolean.TRUE, booleanSymbol);
    }

    /**
     * Ad unit ID for rewarded video 2, which is loaded from AdMobInterstitial2$AdLoaded.
     */
    static Object initRewardedVideo2Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(rewardedVideo2Symbol, adUnitIdSymbol,
                "YOUR_REWARDED_VIDEO_2_AD_UNIT_ID", textSymbol);
    }

    static Object initRewardedVideo2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(rewardedVideo2Symbol, adUnitIdSymbol,
                "YOUR_REWARDED_VIDEO_2_AD_UNIT_ID", textSymbol);
    }

    /**
     * Same show-and-enable pair as the rewarded video 1 handlers, applied to rewarded video 2.
     */
    public Object RewardedVideo2$AdLoaded() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(rewardedVideo2Symbol, showAdSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(rewardedVideo2Symbol, adEnabledSymbol, Boolean.TRUE, booleanSymbol);
    }

    public Object RewardedVideo2$AdOpened() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(rewardedVideo2Symbol, showAdSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(rewardedVideo2Symbol, adEnabledSymbol, Boolean.TRUE, booleanSymbol);
    }

    /**
     * Ad unit ID for rewarded video 3, which is loaded from Screen1$BackPressed.
     */
    static Object initRewardedVideo3Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(rewardedVideo3Symbol, adUnitIdSymbol,
                "YOUR_REWARDED_VIDEO_3_AD_UNIT_ID", textSymbol);
    }

    static Object initRewardedVideo3() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(rewardedVideo3Symbol, adUnitIdSymbol,
                "YOUR_REWARDED_VIDEO_3_AD_UNIT_ID", textSymbol);
    }

    /**
     * Same show-and-enable pair, applied to rewarded video 3. The AdOpened handler below repeats
     * it.
     */
    public Object RewardedVideo3$AdLoaded() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(rewardedVideo3Symbol, showAdSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(rewardedVideo3Symbol, adEnabledSymbol, Boolean.TRUE, booleanSymbol);
    }

    public Object RewardedVideo3$AdOpened() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(rewardedVideo3Symbol, showAdSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(rewardedVideo3Symbol, adEnabledSymbol, Boolean.TRUE, booleanSymbol);
    }

    /**
     * Does nothing, so the messages formatted by its callers are built and then discarded.
     */
    public void androidLogForm(Object message) {}

    /**
     * Binds a name in the form environment. A second put under the same symbol replaces the
     * earlier value.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(
                Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
        // $define relies on this binding, for example Screen1 to the form itself, to find a
        // component's container.
        this.formEnvironment.put(name, object);
    }

    /**
     * Returns the bound value, or defaultValue when the environment is not yet built or the name
     * is unbound.
     */
    public Object lookupInFormEnvironment(Symbol name,
            Object defaultValue) {
        boolean foundSymbol = this.formEnvironment != null && this.formEnvironment.isBound(name);
        return foundSymbol ? this.formEnvironment.get(name) : defaultValue;
    }

    /**
     * FALSE is the default, so callers test the result against Boolean.FALSE, not against null.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Reads formEnvironment directly, with no null check.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.isBound(name);
    }

    /**
     * Stores a global variable's value. $define calls it with the result of each queued value
     * thunk.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(
                Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment,
                        object));
        this.globalVarEnvironment.put(name, object);
    }

    /**
     * Pushes a (component . event) pair on the head of the queue. For example, queuing
     * Screen1/BackPressed and then Screen1/Initialize leaves ((Screen1 . Initialize) (Screen1 .
     * BackPressed)).
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * Pushes a four-element descriptor. $define reads it by position: car is the container, cadr
     * the class name, caddr the component name, and cadddr the init thunk.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate =
                lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                        this.componentsToCreate);
    }

    /**
     * Pushes a (symbol thunk) pair. The thunk is called later by $define, not here.
     */
    public void addToGlobalVars(Object var,
            Object valThunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
    }

    /**
     * Accepts either a Promise or a thunk, since $define forces each entry.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    /**
     * Sends the error's text to RetValManager; a null error stays null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime-error alert. The message comes from the exception's getMessage, and the
     * title is the YailRuntimeError type or "Runtime Error" for other exceptions.
     */
    public void processException(Object ex) {
        try {
            // getNamedPart looks up the getMessage member on ex, and applyToArgs calls it with no
            // arguments.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error"), "End Application");
        } catch (Throwable throwable) {
            // Failures while building or showing the alert are rethrown unchecked.
            throw rethrow(throwable);
        }
    }

    /**
     * Called for each delegated event. It returns true only when a matching handler ran without
     * throwing.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean result = false;
        // The registered name becomes a symbol so it can be looked up in the form environment.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // If the name is unbound in the form environment, this form stops receiving that event. If
        // the name is bound to a different object, the event is ignored but stays registered.
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity check: the event must come from the exact instance bound under that name.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // Event arguments are converted to a list and spread into the handler call.
                    // The handler's return value is dropped.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    result = true;
                } catch (Throwable e) {
                    // A handler failure is logged, printed, and shown to the user as an alert;
                    // result then stays false.
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        // false here also covers an unbound name and a source that is not the bound instance.
        return result;
    }

    /**
     * Builds the full event name and looks it up. For "Notifier1" and "AfterChoosing" it must
     * produce the symbol Notifier1$AfterChoosing bound in run(). A miss returns FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null ? null : componentName.toString()), (eventName != null ? eventName.toString() : null))));
    }

    /**
     * Builds the screen. It runs the body, publishes the form, registers events, and then sets
     * globals, screen properties and components in dependency order.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run() evaluates any runtime code.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception thrown by the body is reported but not fatal, so the steps below
                // still run with whatever the queues hold. Other Throwables reach the outer
                // handler.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The form binds itself under "Screen1" before components are created, because each
            // descriptor names Screen1 as its container.
            Screen1 = this;
            addToFormEnvironment(screen1Symbol, this);
            // Walks the event stack head first, so events are registered in the reverse of the
            // order run() queued them.
            for (Object events = this.eventsToRegister; events != LList.Empty; events = ((Pair) events).getCdr()) {
                Object eventInfo = ((Pair) events).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString,
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Queued last, but the reverse below puts it first among the global variables.
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                // The reverse restores queue order. A later entry for the same symbol overwrites
                // an earlier one in globalVarEnvironment.
                LList varValPairs = lists.reverse(this.globalVarsToCreate);
                for (Object pairs = varValPairs; pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
                    Object varVal = ((Pair) pairs).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                }
                // Screen properties are forced here, before any component is created.
                for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
                    misc.force(((Pair) thunks).getCar());
                }
                // The reversed list is walked three times, so all components exist before any
                // property thunk runs, and all properties are set before any component is
                // initialized.
                LList componentDescriptors = lists.reverse(this.componentsToCreate);
                // First create every component and bind it to its field and name.
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // The container is read from the form environment. For Screen1 it is the form
                    // bound just above; an unbound container yields FALSE.
                    Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
                    // Invoke.make calls the class's constructor with the container, for example a
                    // new WebViewer whose parent is this form.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Writes the public field with the component's name, so a component symbol
                    // with no matching field fails here.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Then run the property initializers.
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // A FALSE thunk marks a component with no properties to set. Every entry
                    // queued in this class carries a thunk.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Finally let each component finish its own initialization.
                for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
                    Object componentInfo = ((Pair) descriptors).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads the component back from its field and hands it to the form's
                    // callInitialize.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable throwable) {
            // Any Throwable except a caught YailRuntimeError escapes as an unchecked rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol. For example, Screen1 and $Initialize
     * give Screen1$Initialize. Each argument must be a Symbol.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList names = LList.Empty;
        // The array is viewed as a list starting at index 0 and is walked pair by pair.
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            // Consing builds the name strings in reverse order, and reverseInPlace restores
            // argument order before they are concatenated.
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        // string-append is applied to the whole list in one call, and the resulting string is
        // converted back into a symbol.
        return misc.string$To$Symbol(
                (CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }

    /**
     * Returns Java null as a value.
     */
    static Object theNullValue() {
        return null;
    }

    /**
     * Creates every procedure wrapper before $define runs, so the static thunks queued by run()
     * are non-null when run() reads them.
     */
    public Screen1() {
        // Registers this instance with Kawa's module registry.
        ModuleInfo.register(this);
        // A single frame backs all the ModuleMethods. It is linked to this form so that a selector
        // number can reach the matching instance or static method.
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        // Each selector number must be unique and must match the frame's dispatch; reusing or
        // reordering one would route calls to the wrong method.
        this.androidLogFormProc = new ModuleMethod(frame, 1,
                androidLogFormSymbol, 4097);
        this.addToFormEnvironmentProc = new ModuleMethod(frame, 2,
                addToFormEnvironmentSymbol, 8194);
        this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 3,
                lookupInFormEnvironmentSymbol, 8193);
        this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 5,
                isBoundInFormEnvironmentSymbol, 4097);
        this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 6,
                addToGlobalVarEnvironmentSymbol, 8194);
        this.addToEventsProc = new ModuleMethod(frame, 7, addToEventsSymbol,
                8194);
        this.addToComponentsProc = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
        this.addToGlobalVarsProc = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
        this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 10,
                addToFormDoAfterCreationSymbol, 4097);
        this.sendErrorProc = new ModuleMethod(frame, 11,
                sendErrorSymbol, 4097);
        this.processExceptionProc = new ModuleMethod(frame, 12,
                "process-exception", 4097);
        this.dispatchEventProc = new ModuleMethod(frame, 13,
                dispatchEventSymbol, 16388);
        this.lookupHandlerProc = new ModuleMethod(frame, 14,
                lookupHandlerSymbol, 8194);
        // Static thunks are reassigned by every new instance, so the most recently constructed
        // form's frame serves them.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime1521914253629830748.scm:552");
        this.defineProc = new ModuleMethod(frame, 16, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
        // Handlers are named with their Component$Event symbol and take no arguments.
        // Notifier1$AfterChoosing is the exception and takes the choice.
        this.Screen1$BackPressed = new ModuleMethod(frame, 18,
                screen1BackPressedSymbol, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 19,
                screen1InitializeSymbol, 0);
        webViewer1ReplThunk = new ModuleMethod(frame, 20, null, 0);
        webViewer1Thunk = new ModuleMethod(frame, 21, null, 0);
        notifier1ReplThunk = new ModuleMethod(frame, 22, null, 0);
        notifier1Thunk = new ModuleMethod(frame, 23, null, 0);
        this.Notifier1$AfterChoosing = new ModuleMethod(frame, 24, notifier1AfterChoosingSymbol, 4097);
        oneSignalPush1ReplThunk = new ModuleMethod(frame, 25, null, 0);
        oneSignalPush1Thunk = new ModuleMethod(frame, 26, null, 0);
        pushNotification1ReplThunk = new ModuleMethod(frame, 27, null, 0);
        pushNotification1Thunk = new ModuleMethod(frame, 28, null, 0);
        adMobInterstitial1ReplThunk = new ModuleMethod(frame, 29, null, 0);
        adMobInterstitial1Thunk = new ModuleMethod(frame, 30, null, 0);
        this.AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 31, adMobInterstitial1AdLoadedSymbol, 0);
        adMobInterstitial2ReplThunk = new ModuleMethod(frame, 32, null, 0);
        adMobInterstitial2Thunk = new ModuleMethod(frame, 33, null, 0);
        this.AdMobInterstitial2$AdLoaded = new ModuleMethod(frame, 34, adMobInterstitial2AdLoadedSymbol, 0);
        adMobInterstitial3ReplThunk = new ModuleMethod(frame, 35, null, 0);
        adMobInterstitial3Thunk = new ModuleMethod(frame, 36, null, 0);
        this.AdMobInterstitial3$AdLoaded = new ModuleMethod(frame, 37, adMobInterstitial3AdLoadedSymbol, 0);
        rewardedVideo1ReplThunk = new ModuleMethod(frame, 38, null, 0);
        rewardedVideo1Thunk = new ModuleMethod(frame, 39, null, 0);
        this.RewardedVideo1$AdLoaded = new ModuleMethod(frame, 40, rewardedVideo1AdLoadedSymbol, 0);
        this.RewardedVideo1$AdOpened = new ModuleMethod(frame, 41, rewardedVideo1AdOpenedSymbol, 0);
        rewardedVideo2ReplThunk = new ModuleMethod(frame, 42, null, 0);
        rewardedVideo2Thunk = new ModuleMethod(frame, 43, null, 0);
        this.RewardedVideo2$AdLoaded = new ModuleMethod(frame, 44, rewardedVideo2AdLoadedSymbol, 0);
        this.RewardedVideo2$AdOpened = new ModuleMethod(frame, 45, rewardedVideo2AdOpenedSymbol, 0);
        rewardedVideo3ReplThunk = new ModuleMethod(frame, 46, null, 0);
        rewardedVideo3Thunk = new ModuleMethod(frame, 47, null, 0);
        this.RewardedVideo3$AdLoaded = new ModuleMethod(frame, 48, rewardedVideo3AdLoadedSymbol, 0);
        this.RewardedVideo3$AdOpened = new ModuleMethod(frame, 49, rewardedVideo3AdOpenedSymbol, 0);
    }

    /**
     * Runnable entry point: it runs the body with output discarded and then lets Kawa clean up.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        // The caller's consumer is saved, and values written by the body go to VoidConsumer.
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(context);
            error = null;
        } catch (Throwable e) {
            error = e;
        }
        // The saved consumer and any caught error, or null, are passed to runCleanup, which
        // completes the call in both cases.
        ModuleBody.runCleanup(context, error, consumer);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the compiler accepts throwing a checked Throwable without
        // declaring it. The return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

}
