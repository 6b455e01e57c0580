/*
 * Packs thirty one-argument functions into one class: each constant fixes a kind, and invoke casts
 * its argument and switches on that kind. The branches cover reflection and descriptor lookups,
 * two operator-declaration rules that return an error message or null, reading composition locals
 * to build an overscroll effect, listing PROCESS_TEXT activities, and filling keyframe specs for
 * an indicator animation. Several branches only cast or unbox the argument and then return null,
 * TRUE or Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MiscFunctions implements Function1 {
    /**
     * Constants differ only in kind, and invoke runs the case with that number. Any kind of 29 or
     * above takes the default branch.
     */
    public static final MiscFunctions IDENTITY = new MiscFunctions(0);
    public static final MiscFunctions STATIC_MEMBER_CHECK = new MiscFunctions(1);
    public static final MiscFunctions MEMBER_COLLECTION = new MiscFunctions(2);
    public static final MiscFunctions CLASS_DESCRIPTOR = new MiscFunctions(3);
    public static final MiscFunctions NULL_NUMBER_FUNCTION = new MiscFunctions(4);
    public static final MiscFunctions CLASS_FLAG_GETTER = new MiscFunctions(5);
    public static final MiscFunctions NULL_NUMBER_FUNCTION_2 = new MiscFunctions(6);
    public static final MiscFunctions EDGE_PAIR_FACTORY = new MiscFunctions(7);
    public static final MiscFunctions OWNER_GETTER = new MiscFunctions(8);
    public static final MiscFunctions PARAMETER_GETTER = new MiscFunctions(9);
    public static final MiscFunctions NAME_GETTER = new MiscFunctions(10);
    public static final MiscFunctions LONG_FLAG_GETTER = new MiscFunctions(11);
    public static final MiscFunctions TRUE_CONSTANT = new MiscFunctions(12);
    public static final MiscFunctions LONG_FLAG_GETTER_2 = new MiscFunctions(13);
    public static final MiscFunctions PAIR_FORMATTER = new MiscFunctions(14);
    public static final MiscFunctions LAST_PARAMETER_CHECK = new MiscFunctions(15);
    public static final MiscFunctions EQUALS_OVERRIDE_CHECK = new MiscFunctions(16);
    public static final MiscFunctions RECEIVER_RETURN_CHECK = new MiscFunctions(17);
    public static final MiscFunctions TYPE_GETTER = new MiscFunctions(18);
    public static final MiscFunctions FIELD_GETTER = new MiscFunctions(19);
    public static final MiscFunctions KIND_SELECTOR = new MiscFunctions(20);
    public static final MiscFunctions FLAG_GETTER = new MiscFunctions(21);
    public static final MiscFunctions COMPOSITION_FACTORY = new MiscFunctions(22);
    public static final MiscFunctions FIELD_ACCESSOR = new MiscFunctions(23);
    public static final MiscFunctions KIND_SELECTOR_2 = new MiscFunctions(24);
    public static final MiscFunctions FLAG_SETTER = new MiscFunctions(25);
    public static final MiscFunctions PROCESS_TEXT_RESOLVER = new MiscFunctions(26);
    public static final MiscFunctions FADE_IN_ANIMATION = new MiscFunctions(27);
    public static final MiscFunctions FADE_OUT_ANIMATION = new MiscFunctions(28);
    public static final MiscFunctions SLIDE_IN_ANIMATION = new MiscFunctions(29);
    public final int kind;
    public MiscFunctions(int switchOn) { this.kind = switchOn; }

    @Override
    public final Object invoke(Object obj) {
        // These locals are shared across branches. matches starts at 1 and is cleared by case 17
        // when the receiver rule fails; index is case 22's loop counter; none is the null returned
        // when there is no result or no error.
        int matches = 1;
        int index = 0;
        Object none = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Returns the argument itself, unchanged.
            case 0: {
                PlainValue value = (PlainValue) obj;
                PropertyReference[] properties = DelegateHolder.properties;
                return value;
            }
            // True when the modifiers of the underlying reflected member include static.
            case 1: {
                ReflectMember member = (ReflectMember) obj;
                int flags = ReflectionConstants.flags;
                return Modifier.isStatic(member.getMember().getModifiers());
            }
            case 2: {
                MemberScope scope = (MemberScope) obj;
                int flags = ReflectionConstants.flags;
                return (Collection) scope.getMembers();
            }
            // Yields the type's classifier only when it is a class declaration; any other
            // classifier gives null.
            case 3: {
                TypeRef type = (TypeRef) obj;
                int flags = ReflectionConstants.flags;
                Classifier classifier = type.getConstructor().getClassifier();
                return classifier instanceof ClassDecl ? (ClassDecl) classifier : none;
            }
            // Cases 4 and 6 unbox the argument, so a null argument throws NullPointerException;
            // otherwise they always return null.
            case 4: {
                ((Number) obj).intValue();
                return null;
            }
            // Only casts the argument and returns Unit. Cases 8, 9, 10 and 20 do the same with
            // their own argument types.
            case 5: {
                EventArg arg = (EventArg) obj;
                return unit;
            }
            case 6: {
                ((Number) obj).intValue();
                return null;
            }
            // Needs a list of at least two numbers. For [3, 7] the pair is built from 3 and 7; a
            // shorter list makes get throw IndexOutOfBoundsException.
            case 7: {
                List list = (List) obj;
                return new IndexPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 8: {
                SelectionArg arg = (SelectionArg) obj;
                return unit;
            }
            case 9: {
                List list = (List) obj;
                return unit;
            }
            case 10: {
                StateArg arg = (StateArg) obj;
                return unit;
            }
            // getClass serves only as a null check: a null Long throws NullPointerException, and
            // anything else returns Unit. Case 13 behaves the same way.
            case 11: {
                ((Long) obj).getClass();
                return unit;
            }
            // Returns TRUE for every name.
            case 12: {
                QualifiedName name = (QualifiedName) obj;
                ChecksMarker marker = ChecksMarker.DEFAULT;
                return Boolean.TRUE;
            }
            case 13: {
                ((Long) obj).getClass();
                return unit;
            }
            // For a range from 2 to 5, the builder holds "[2, " before appendAndClose receives the
            // end value 5 and the closing ')'.
            case 14: {
                RangeValue range = (RangeValue) obj;
                return StringHelper.appendAndClose(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            }
            // Returns the message when there is no last parameter at all, or when the last
            // parameter declares a default value or has a vararg type. A function whose last
            // parameter is a plain required one passes with null.
            case 15: {
                CallableDecl callable = (FunctionDecl) obj;
                List checks = OperatorRules.checks;
                ValueParamDecl lastParameter = (ValueParamDecl) CollectionHelper.lastOrNull(callable.getValueParameters());
                return lastParameter == null || DescriptorHelper.declaresDefaultValue(lastParameter) || lastParameter.varargType != null
                        ? "last parameter should not have a default value or be a vararg" : none;
            }
            // Passes with null when the function is declared in Any, when any function it
            // overrides is declared in Any, or when it is a correctly typed equals in a value
            // class. Otherwise it returns the error message.
            case 16: {
                FunctionDecl function = (FunctionDecl) obj;
                List checks = OperatorRules.checks;
                DeclarationRef container = function.getContainingDeclaration();
                int isAnyMember;
                if (container instanceof ClassDecl) {
                    ClassDecl classDecl = (ClassDecl) container;
                    if (classDecl == null) {
                        BuiltInsHelper.reportNullArgument(108);
                        throw null;
                    }
                    QualifiedName builtInsName = BuiltInsHelper.DEFAULT_NAME;
                    if (BuiltInsHelper.isClassOf(classDecl, BuiltInNames.any)) {
                        isAnyMember = 1;
                    } else {
                        isAnyMember = 0;
                    }
                } else {
                    isAnyMember = 0;
                }
                // Only functions declared outside Any are checked; for members of Any, none stays
                // null.
                if (isAnyMember == 0) {
                    // Overriding a member of Any satisfies the rule, so the first overridden
                    // function found in Any ends the check with null.
                    Iterable overridden = (Iterable) function.getOverridden();
                    if (!((Collection) overridden).isEmpty()) {
                        for (FunctionDecl overriddenFunction : (Iterable<FunctionDecl>) overridden) {
                            DeclarationRef overriddenContainer = overriddenFunction.getContainingDeclaration();
                            if (overriddenContainer instanceof ClassDecl) {
                                ClassDecl classDecl = (ClassDecl) overriddenContainer;
                                if (classDecl == null) {
                                    BuiltInsHelper.reportNullArgument(108);
                                    throw null;
                                }
                                QualifiedName builtInsName = BuiltInsHelper.DEFAULT_NAME;
                                if (BuiltInsHelper.isClassOf(classDecl, BuiltInNames.any)) {
                                    return none;
                                }
                            }
                        }
                    }
                    DeclarationRef owner = function.getContainingDeclaration();
                    ClassDecl ownerClass;
                    if (owner instanceof ClassDecl) {
                        ownerClass = (ClassDecl) owner;
                    } else {
                        ownerClass = null;
                    }
                    // The typed-equals exemption applies only to value classes. For any other
                    // owner, ownerClass is set to null and control falls through to the error
                    // message.
                    if (ownerClass != null) {
                        if (!ValueClassHelper.isValueClass(ownerClass)) {
                            ownerClass = null;
                        }
                        if (ownerClass != null) {
                            SimpleTypeRef defaultType = ownerClass.getDefaultType();
                            if (defaultType != null) {
                                UnwrappedType ownerType = TypeHelper.stripNullability(defaultType);
                                if (ownerType != null) {
                                    TypeRef returnType = function.getReturnType();
                                    // Requires a return type and a name equal to the equals name.
                                    // The test below also needs a Boolean or Nothing return type,
                                    // exactly one parameter whose non-null type equals the class's
                                    // non-null default type, no type parameters and no extension
                                    // receiver.
                                    if (returnType != null && Helpers.areEqual(((NamedDecl) function).getName(), OperatorNames.equalsName)) {
                                        QualifiedName builtInsName = BuiltInsHelper.DEFAULT_NAME;
                                        // A value class may define its own typed equals(other: Self): Boolean
                                        if ((BuiltInsHelper.isConstructedFrom(returnType, BuiltInNames.booleanName) || BuiltInsHelper.isNothingType(returnType))
                                                && function.getValueParameters().size() == 1
                                                && Helpers.areEqual(TypeHelper.stripNullability(((ValueDecl) (ValueParamDecl) function.getValueParameters().get(0)).getType()), ownerType)
                                                && function.getTypeParameters().isEmpty() && function.getExtensionReceiver() == null) {
                                            return none;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // For a value class, the message also names the typed equals signature,
                    // rendered with the class's non-null default type.
                    StringBuilder builder = new StringBuilder("must override ''equals()'' in Any");
                    if (ValueClassHelper.isValueClass(function.getContainingDeclaration())) {
                        builder.append(" or define ''equals(other: " + Renderer.SHORT.renderType(TypeHelper.stripNullability(((ClassDecl) function.getContainingDeclaration()).getDefaultType()))
                                + "): Boolean''");
                    }
                    none = builder.toString();
                }
                return none;
            }
            // Uses the dispatch receiver when there is one, otherwise the extension receiver; with
            // neither, matches drops to 0 and the rule fails.
            case 17: {
                CallableDecl callable = (FunctionDecl) obj;
                List checks = OperatorRules.checks;
                ReceiverParam receiver = callable.getDispatchReceiver();
                if (receiver == null) {
                    receiver = callable.getExtensionReceiver();
                }
                if (receiver != null) {
                    TypeRef returnType = callable.getReturnType();
                    boolean isSubtype;
                    if (returnType != null) {
                        TypeRef receiverType = receiver.getType();
                        isSubtype = TypeChecker.DEFAULT.isSubtype(returnType, receiverType);
                    } else {
                        isSubtype = false;
                    }
                    // When the return type is not a subtype of the receiver type, one exception
                    // remains: an implicit receiver of a companion object whose class id resolves
                    // in its module to a type alias, where the return type is a subtype of that
                    // alias's expanded type.
                    if (!isSubtype) {
                        ReceiverValue receiverValue = receiver.getValue();
                        boolean companionMatches;
                        if (receiverValue instanceof ImplicitClassReceiver) {
                            ClassDecl classDecl = ((ImplicitClassReceiver) receiverValue).classDecl;
                            if (classDecl.isCompanionObject()) {
                                PlatformClass classId = DescriptorHelper.findClassId(classDecl);
                                if (classId != null) {
                                    Classifier classifier = Helpers.findClassifier(ModuleHelper.getModule(classDecl), classId);
                                    AliasDecl alias;
                                    if (classifier instanceof AliasDecl) {
                                        alias = (AliasDecl) classifier;
                                    } else {
                                        alias = null;
                                    }
                                    TypeRef callableReturnType;
                                    if (alias != null && (callableReturnType = callable.getReturnType()) != null) {
                                        SimpleTypeRef expandedType = ((AliasBase) alias).getExpandedType();
                                        companionMatches = TypeChecker.DEFAULT.isSubtype(callableReturnType, expandedType);
                                    } else {
                                        companionMatches = false;
                                    }
                                } else {
                                    companionMatches = false;
                                }
                            } else {
                                companionMatches = false;
                            }
                        } else {
                            companionMatches = false;
                        }
                        if (!companionMatches) {
                            matches = 0;
                        }
                    }
                } else {
                    matches = 0;
                }
                // matches is 0 only when there is no receiver or both subtype tests fail, which
                // gives the message; otherwise the result is null.
                return matches == 0 ? "receiver must be a supertype of the return type" : none;
            }
            // Reads the context, density and overscroll configuration from the scope's composition
            // locals. Without a configuration the result is null; otherwise the effect uses the
            // configuration's glow color and draw padding.
            case 18: {
                LocalScope scope = (LocalScope) obj;
                LocalFactory factory = OverscrollDefaults.effectFactory;
                int version = EdgeEffectConstants.version;
                LocalKey contextKey = AndroidCompositionLocals_androidKt.LocalContext;
                LocalScopeImpl scopeImpl = (LocalScopeImpl) scope;
                scopeImpl.getClass();
                Context context = (Context) Helpers.readLocal(scopeImpl, contextKey);
                DensityRef density = (DensityRef) Helpers.readLocal(scopeImpl, CompositionLocalsHolder.density);
                OverscrollConfig config = (OverscrollConfig) Helpers.readLocal(scopeImpl, OverscrollConfigLocal.LOCAL_CONFIG);
                return config != null ? new EdgeOverscrollEffect(context, density, config.glowColor, config.drawPadding) : none;
            }
            // Returns the stored value. The argument must be a ValueHolderImpl, or the cast throws
            // ClassCastException.
            case 19:
                return ((ValueHolderImpl) (ValueHolder) obj).value;
            case 20: {
                EventArg arg = (EventArg) obj;
                return unit;
            }
            // Turns on all three flags of the passed object in place and returns Unit.
            case 21: {
                FeatureFlags flags = (FeatureFlags) obj;
                flags.visible = true;
                flags.active = true;
                flags.enabled = true;
                return unit;
            }
            // Lists activities that handle the PROCESS_TEXT action for plain text, keeping their
            // query order. Entries from this app's own package are always kept.
            case 22: {
                Context context = (Context) obj;
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                ArrayList filtered = new ArrayList<>(activities.size());
                int size = ((Collection) activities).size();
                for (; index < size; index++) {
                    Object item = activities.get(index);
                    ResolveInfo info = (ResolveInfo) item;
                    // Activities of other apps must be exported and their permission granted
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A null permission needs no grant. A result other than 0, which is
                        // PERMISSION_GRANTED, means this app lacks the permission, and the entry
                        // is dropped.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    filtered.add(item);
                }
                return filtered;
            }
            // Cases 23 to 26 share an 1800 ms cycle, and each sets a ramp from 0 to 1 at different
            // times: 0 to 750 ms here, then 333 to 1183, 1000 to 1567 and 1267 to 1800. Only the
            // start keyframe gets an easing.
            case 23: {
                KeyframesSpecBuilder keyframes = (KeyframesSpecBuilder) obj;
                float strokeWidth = IndicatorEasings.strokeWidth;
                keyframes.durationMillis = 1800;
                keyframes.at(0.0F, 0).easing = IndicatorEasings.firstHeadEasing;
                keyframes.at(1.0F, 750);
                return unit;
            }
            case 24: {
                KeyframesSpecBuilder keyframes = (KeyframesSpecBuilder) obj;
                float strokeWidth = IndicatorEasings.strokeWidth;
                keyframes.durationMillis = 1800;
                keyframes.at(0.0F, 333).easing = IndicatorEasings.firstTailEasing;
                keyframes.at(1.0F, 1183);
                return unit;
            }
            case 25: {
                KeyframesSpecBuilder keyframes = (KeyframesSpecBuilder) obj;
                float strokeWidth = IndicatorEasings.strokeWidth;
                keyframes.durationMillis = 1800;
                keyframes.at(0.0F, 1000).easing = IndicatorEasings.secondHeadEasing;
                keyframes.at(1.0F, 1567);
                return unit;
            }
            case 26: {
                KeyframesSpecBuilder keyframes = (KeyframesSpecBuilder) obj;
                float strokeWidth = IndicatorEasings.strokeWidth;
                keyframes.durationMillis = 1800;
                keyframes.at(0.0F, 1267).easing = IndicatorEasings.secondTailEasing;
                keyframes.at(1.0F, 1800);
                return unit;
            }
            // Cases 27 and 28 split a 1332 ms cycle into two ramps from 0 to 290: the first over 0
            // to 666 ms, the second over 666 ms to the end.
            case 27: {
                KeyframesSpecBuilder keyframes = (KeyframesSpecBuilder) obj;
                float strokeWidth = IndicatorEasings.strokeWidth;
                keyframes.durationMillis = 1332;
                keyframes.at(0.0F, 0).easing = IndicatorEasings.rotationEasing;
                keyframes.at(290.0F, 666);
                return unit;
            }
            case 28: {
                KeyframesSpecBuilder keyframes = (KeyframesSpecBuilder) obj;
                float strokeWidth = IndicatorEasings.strokeWidth;
                keyframes.durationMillis = 1332;
                keyframes.at(0.0F, 666).easing = IndicatorEasings.rotationEasing;
                // This reads durationMillis after it was set to 1332 above, so the end keyframe
                // lands at 1332; moving this before the assignment would change it.
                keyframes.at(290.0F, keyframes.durationMillis);
                return unit;
            }
            // Kind 29 and above only cast the argument and return Unit.
            default: {
                TransitionAnimation animation = (TransitionAnimation) obj;
                float strokeWidth = IndicatorEasings.strokeWidth;
                return unit;
            }
        }
    }
}
