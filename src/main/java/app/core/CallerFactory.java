/*
 * Builds the reflective caller object for the function held by a CallerSource, and chooses the
 * path by variant: 0 resolves a caller for the function as written, and any other value takes a
 * second path that uses accessor lookups and returns null when nothing resolves. Both paths turn
 * the function into a signature with CallerUtils.eventFor and resolve a JVM constructor or method
 * through the source's MemberResolver. They wrap that member in an object that matches its static
 * and bound shape, then pass it to CommonUtilsKt.wrapIfNeeded. Calls by name and inline class
 * signatures return a CallerSpec instead. Any throwable escapes invoke unchanged.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Implements Kotlin's Function0 so this computation can go wherever a no-argument lambda is
 * expected; all of its state is in the two final fields set by the constructor.
 */
public final class CallerFactory implements Function0 {
    /**
     * Picks the switch branch in invoke: 0 takes the first branch, and every other value,
     * negatives included, takes the default branch.
     */
    public final int variant;
    /**
     * Gives both branches the function, its resolver, parameters, bound receiver and member
     * factories.
     */
    public final CallerSource source;

    public CallerFactory(CallerSource source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        try {
            CallerSource callerSource = this.source;
            switch (this.variant) {
                case 0:
                    {
                        PlatformClass platformClass = CallerUtils.platformKey;
                        // Signature kind of the function; the if chain below dispatches on its
                        // runtime class.
                        EventFactory signature = CallerUtils.eventFor(callerSource.getFunction());
                        boolean isConstructor = signature instanceof ConstructorSignature;
                        MemberResolver memberResolver = callerSource.resolver;
                        Executable executable;
                        if (isConstructor) {
                            // A call by name skips member lookup and returns a CallerSpec with the
                            // owner class and the parameter names in declaration order, using the
                            // constant 2 here and 1 in the default branch.
                            if (callerSource.callsByName()) {
                                Class ownerClass = memberResolver.getOwnerClass();
                                Iterable parameters = (Iterable) callerSource.getParameters();
                                // collectionSizeOrDefault gives the exact size for a Collection
                                // and 10 otherwise, and is used only as the starting list
                                // capacity.
                                int size = CollectionsKt.collectionSizeOrDefault(parameters, 10);
                                ArrayList names = new ArrayList<>(size);
                                for (ParameterInfo parameter : (Iterable<ParameterInfo>) parameters) {
                                    names.add(((ParameterInfoImpl) parameter).getName());
                                }
                                return new CallerSpec(ownerClass, names, 2);
                            }
                            SignatureInfo signatureInfo = ((ConstructorSignature) signature).signature;
                            // Resolves the constructor from the parameter types of the declaration
                            // found under the signature's name, used as declared; the default
                            // branch first passes them through addParameterTypes.
                            executable = MemberResolver.findConstructor(memberResolver.getOwnerClass(),
                                    (ArrayList) memberResolver.findDeclared(signatureInfo.name, false).parameterTypes);
                        } else if (signature instanceof FunctionSignature) {
                            CallableDeclaration declaration = callerSource.getFunction();
                            // An inline class member with JVM-static defaults gets its own
                            // InlineClassCaller built from the function, resolver, JVM name and
                            // value parameters, and skips the member wrapping below; the default
                            // branch rejects this same case with a CallerException.
                            if (DescriptorUtils.isInlineClassMember(declaration.getDescriptor())
                                    && declaration instanceof DescriptorWithDefaults
                                    && ((DescriptorWithDefaults) declaration).hasJvmStaticDefaults()) {
                                Interactive function = callerSource.getFunction();
                                SignatureInfo signatureInfo = ((FunctionSignature) signature).signature;
                                List valueParameters = callerSource.getFunction().getValueParameters();
                                String name = signatureInfo.name;
                                return new InlineClassCaller(function, memberResolver, name, valueParameters);
                            }
                            SignatureInfo signatureInfo = ((FunctionSignature) signature).signature;
                            String name = signatureInfo.name;
                            // Looks the method up by JVM descriptor and name; a null or non-Method
                            // result reaches the CallerException below.
                            executable = memberResolver.findMethod(signatureInfo.descriptor, name);
                        } else if (signature instanceof JavaMethodSignature) {
                            // Java signatures already carry the reflected member, so there is no
                            // lookup.
                            executable = ((JavaMethodSignature) signature).member;
                        } else {
                            if (!(signature instanceof JavaConstructorSignature)) {
                                if (!(signature instanceof InlineClassSignature)) {
                                    // Any other signature kind has no branch and fails with
                                    // NoWhenBranchMatchedException.
                                    throw new NoWhenBranchMatchedException();
                                }
                                InlineClassSignature inlineClassSignature = (InlineClassSignature) signature;
                                Class ownerClass = memberResolver.getOwnerClass();
                                List methods = inlineClassSignature.methods;
                                int size = CollectionsKt.collectionSizeOrDefault(methods, 10);
                                ArrayList names = new ArrayList<>(size);
                                for (Method method : (Iterable<Method>) methods) {
                                    names.add(method.getName());
                                }
                                // An inline class signature returns a CallerSpec with the owner
                                // class, each method's name in list order, and the method list
                                // itself.
                                return new CallerSpec(ownerClass, names, 2, 1, methods);
                            }
                            executable = ((JavaConstructorSignature) signature).member;
                        }
                        ReflectiveMember member;
                        if (executable instanceof Constructor) {
                            // Constructors go through the source's own factory with false as the
                            // last argument; the default branch passes true.
                            member = callerSource.createConstructor((Constructor) executable, callerSource.getFunction(), false);
                        } else {
                            if (!(executable instanceof Method)) {
                                String message = "Could not compute caller for function: " + callerSource.getFunction()
                                        + " (member = " + executable + ")";
                                throw new CallerException(message);
                            }
                            Method method = (Method) executable;
                            // Instance methods need a receiver. A bound caller stores the receiver
                            // after unboxReceiver adjusts it for the function, and an unbound one
                            // takes it at call time.
                            if (!Modifier.isStatic(method.getModifiers())) {
                                if (callerSource.isInstanceBound()) {
                                    Interactive function = callerSource.getFunction();
                                    Object receiver = CommonUtilsKt.unboxReceiver(callerSource.boundReceiver, function);
                                    member = new BoundInstanceMember(receiver, method);
                                } else {
                                    member = new UnboundMember(method, false, 6, 0);
                                }
                            } else {
                                // Static methods with the JVM_STATIC annotation are wrapped
                                // directly, as StaticMember when bound and UnboundMember
                                // otherwise; static methods without it go through the source's
                                // createMember factory.
                                member = ((Annotated) callerSource.getFunction()).getAnnotations().findAnnotation(AnnotationKeys.JVM_STATIC) != null
                                        ? callerSource.isInstanceBound() ? new StaticMember(method) : new UnboundMember(method)
                                        : callerSource.createMember(method, false);
                            }
                        }
                        // Final wrapping gets false here, matching the false given to
                        // createConstructor above.
                        return CommonUtilsKt.wrapIfNeeded(member, callerSource.getFunction(), false);
                    }
                default:
                    {
                        PlatformClass platformClass = CallerUtils.platformKey;
                        EventFactory signature = CallerUtils.eventFor(callerSource.getFunction());
                        boolean isFunction = signature instanceof FunctionSignature;
                        // Stays null, and is returned as null, when no member resolves.
                        ReflectCallable reflectCallable = null;
                        MemberResolver memberResolver = callerSource.resolver;
                        Executable executable;
                        if (isFunction) {
                            CallableDeclaration declaration = callerSource.getFunction();
                            if (DescriptorUtils.isInlineClassMember(declaration.getDescriptor())
                                    && declaration instanceof DescriptorWithDefaults
                                    && ((DescriptorWithDefaults) declaration).hasJvmStaticDefaults()) {
                                String message = callerSource.getFunction().getDescriptor() + " cannot have default arguments";
                                throw new CallerException(message);
                            }
                            Interactive function = callerSource.getFunction();
                            Iterable valueParameters = (Iterable) function.getValueParameters();
                            Interactive interactive;
                            // Picks an overridden declaration only when this one's own parameters have no match
                            resolved: {
                                noCandidate: {
                                    noOwnMatch: {
                                        // Scans the function's own value parameters for one whose
                                        // computeNullable() is true. A hit jumps to noCandidate
                                        // and leaves interactive null; an empty list, or a scan
                                        // with no hit, falls through to the candidate search.
                                        if (!(valueParameters instanceof Collection) || !((Collection) valueParameters).isEmpty()) {
                                            Iterator iterator = valueParameters.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break noOwnMatch;
                                                }
                                            } while (!((TypeParameterDescriptor) iterator.next()).computeNullable());
                                            break noCandidate;
                                        }
                                    }
                                    // Candidates are searched only for companion members whose
                                    // current caller member is static.
                                    if (DescriptorUtils.isCompanionMember(function.getDescriptor())
                                            && Modifier.isStatic(callerSource.getCaller().getMember().getModifiers())) {
                                        DescriptorSequence sequence = TypeMapper.toSequence(function);
                                        DescriptorSequenceIterator candidates = new DescriptorSequenceIterator(sequence);
                                        // Walks the descriptor sequence in order and skips
                                        // candidates that have no parameters or no parameter whose
                                        // computeNullable() is true. The first candidate that has
                                        // one ends the search and is used only if it is
                                        // Interactive; otherwise the result is null, as it is when
                                        // the sequence runs out.
                                        search: while (true) {
                                            Object candidate;
                                            if (candidates.hasNext()) {
                                                candidate = candidates.next();
                                                Iterable candidateParameters = (Iterable) ((ParameterScope) candidate).getValueParameters();
                                                if (candidateParameters instanceof Collection
                                                        && ((Collection) candidateParameters).isEmpty()) {
                                                    continue;
                                                }
                                                Iterator iterator = candidateParameters.iterator();
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        continue search;
                                                    }
                                                } while (!((TypeParameterDescriptor) iterator.next()).computeNullable());
                                            } else {
                                                candidate = null;
                                            }
                                            if (candidate instanceof Interactive) {
                                                interactive = (Interactive) candidate;
                                                break resolved;
                                            }
                                            break;
                                        }
                                    }
                                }
                                interactive = null;
                            }
                            if (interactive != null) {
                                // A chosen candidate is looked up by its own signature, with true
                                // as the last argument.
                                SignatureInfo signatureInfo = ((FunctionSignature) CallerUtils.eventFor(interactive)).signature;
                                executable = memberResolver.findAccessor(signatureInfo.descriptor, signatureInfo.name, true);
                            } else {
                                SignatureInfo signatureInfo2 = ((FunctionSignature) signature).signature;
                                // Otherwise the function's own signature is used, passing true
                                // only when the caller's member is not static.
                                executable = memberResolver.findAccessor(signatureInfo2.descriptor, signatureInfo2.name, !Modifier.isStatic(callerSource.getCaller().getMember().getModifiers()));
                            }
                        } else if (signature instanceof ConstructorSignature) {
                            // Same by-name shortcut as in the first branch, with 1 instead of 2 as
                            // the spec's last argument.
                            if (callerSource.callsByName()) {
                                Class ownerClass = memberResolver.getOwnerClass();
                                Iterable parameters = (Iterable) callerSource.getParameters();
                                int size = CollectionsKt.collectionSizeOrDefault(parameters, 10);
                                ArrayList names = new ArrayList<>(size);
                                for (ParameterInfo parameter : (Iterable<ParameterInfo>) parameters) {
                                    names.add(((ParameterInfoImpl) parameter).getName());
                                }
                                return new CallerSpec(ownerClass, names, 1);
                            }
                            SignatureInfo signatureInfo = ((ConstructorSignature) signature).signature;
                            Class ownerClass = memberResolver.getOwnerClass();
                            ArrayList parameterTypes = new ArrayList<>();
                            // Parameter types pass through addParameterTypes with true into a
                            // fresh list before the constructor lookup.
                            MemberResolver.addParameterTypes(parameterTypes,
                                    (ArrayList) memberResolver.findDeclared(signatureInfo.name, false).parameterTypes, true);
                            executable = MemberResolver.findConstructor(ownerClass, parameterTypes);
                        } else {
                            if (signature instanceof InlineClassSignature) {
                                InlineClassSignature inlineClassSignature = (InlineClassSignature) signature;
                                Class ownerClass = memberResolver.getOwnerClass();
                                List methods = inlineClassSignature.methods;
                                int size = CollectionsKt.collectionSizeOrDefault(methods, 10);
                                ArrayList names = new ArrayList<>(size);
                                for (Method method : (Iterable<Method>) methods) {
                                    names.add(method.getName());
                                }
                                return new CallerSpec(ownerClass, names, 1, 1, methods);
                            }
                            // Other signature kinds, Java members included, resolve to no member,
                            // so this branch returns null for them instead of throwing.
                            executable = null;
                        }
                        ReflectiveMember member;
                        if (executable instanceof Constructor) {
                            member = callerSource.createConstructor((Constructor) executable, callerSource.getFunction(), true);
                        } else if (executable instanceof Method) {
                            // JVM_STATIC functions whose descriptor, read as a ClassDescriptor, is
                            // not inline are wrapped directly; the rest use createMember with the
                            // current caller's bound flag.
                            if (((Annotated) callerSource.getFunction()).getAnnotations().findAnnotation(AnnotationKeys.JVM_STATIC) != null
                                    && !((ClassDescriptor) callerSource.getFunction().getDescriptor()).isInline()) {
                                Method method = (Method) executable;
                                member = callerSource.isInstanceBound() ? new StaticMember(method) : new UnboundMember(method);
                            } else {
                                member = callerSource.createMember((Method) executable, callerSource.getCaller().isBound());
                            }
                        } else {
                            member = null;
                        }
                        if (member != null) {
                            reflectCallable = CommonUtilsKt.wrapIfNeeded(member, callerSource.getFunction(), true);
                        }
                        return reflectCallable;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw only meets Java's rule that this path must
            // end. Checked exceptions therefore leave invoke undeclared and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
