/*
 * Builds a value of an inline class through reflection. The constructor looks up the class's
 * static "constructor-impl" and "box-impl" methods by descriptor. For each declared parameter it
 * also finds the unbox methods that split an argument into JVM values, or null when the argument
 * is passed as is. Those lists fix both the flat parameter types reported to callers and the steps
 * call uses. call unboxes each argument, flattens the results, invokes constructor-impl, then
 * invokes box-impl with the same flat values and returns its result.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class InlineClassCaller implements ReflectCallable {
  public final Method constructorMethod;
  public final Method boxMethod;
  public final ArrayList unboxMethods;
  public final ArrayList returnTypes;
  public final ArrayList parameterTypes;

  public InlineClassCaller(Interactive container, MemberLookup lookup, String descriptor, List parameters) {
    super();
    this.constructorMethod = lookup.findMethod("constructor-impl", descriptor);
    // Drops a trailing V from the descriptor and appends the signature of the lookup's descriptor,
    // so "(I)V" becomes "(I)" plus that signature. A descriptor not ending in V is kept whole.
    this.boxMethod = lookup.findMethod("box-impl", (descriptor.endsWith("V") ? descriptor.substring(0, descriptor.length() - 1) : descriptor) + DescriptorUtils.toSignature(lookup.getDescriptor()));
    Iterable parameterIterable = (Iterable) parameters;
    ArrayList methodLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterIterable, 10));
    Iterator iterator = parameterIterable.iterator();
    while (true) {
      boolean hasNext = iterator.hasNext();
      // Reset on each pass, so a parameter whose type yields neither an unbox list nor a Java
      // class stores null.
      List methods = null;
      if (!hasNext) {
        break;
      }

      KotlinType kotlinType = MediaTypeParser.toKotlinType(((ValueParameter) iterator.next()).getType());
      ArrayList unboxed = CommonUtilsKt.getUnboxMethods(kotlinType);
      if (unboxed == null) {
        Class javaClass = CommonUtilsKt.getJavaClass(kotlinType);
        if (javaClass != null) {
          methods = Collections.singletonList(CommonUtilsKt.getUnboxMethod(javaClass, container));
        }
      } else {
        methods = unboxed;
      }

      // One entry per parameter, in order, so index i here matches parameter i in the next loop
      // and argument i in call.
      methodLists.add(methods);
    }

    this.unboxMethods = methodLists;
    ArrayList typeLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterIterable, 10));
    int index = 0;
    for (Object parameter : parameterIterable) {
      int nextIndex = index + 1;
      // Guards the index against int overflow before it is used.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }

      ClassDescriptor classDescriptor = (ClassDescriptor) ((ValueParameter) parameter).getType().getTypeConstructor().getDeclarationDescriptor();
      List methods = (List) this.unboxMethods.get(index);
      List types;
      if (methods != null) {
        Iterable methodIterable = (Iterable) methods;
        ArrayList methodReturnTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methodIterable, 10));
        types = methodReturnTypes;
        for (Method method : (Iterable<Method>) methodIterable) {
          methodReturnTypes.add(method.getReturnType());
        }
      } else {
        // With no unbox methods, the parameter's own class, taken from its type's declaration
        // descriptor, is its single JVM type.
        types = Collections.singletonList(TypeUtils.toJavaClass(classDescriptor));
      }

      typeLists.add(types);
      index = nextIndex;
    }

    this.returnTypes = typeLists;
    // Flattened in parameter order. For example, a parameter whose unbox methods return int and
    // long, followed by a String parameter with none, gives [int, long, String].
    this.parameterTypes = CollectionsKt.flatten(this.returnTypes);
  }

  @Override  // app.core.ReflectCallable
  public Member getMember() {
    // No single reflective member backs this caller, so none is reported.
    return null;
  }

  @Override
  public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
    ArrayList methodLists = this.unboxMethods;
    int length = args.length;
    // Pairs stop at the shorter of the arguments and the per-parameter lists, so surplus arguments
    // are dropped.
    ArrayList pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(methodLists, 10), length));
    int index = 0;
    for (Object methods : methodLists) {
      if (index >= length) {
        break;
      }

      Object arg = args[index];
      pairs.add(new Pair(arg, methods));
      index++;
    }

    ArrayList unboxedArgs = new ArrayList<>();
    for (Pair pair : (ArrayList<Pair>) pairs) {
      Object value = pair.getFirst();
      List methods = (List) pair.getSecond();
      List values;
      if (methods != null) {
        Iterable methodIterable = (Iterable) methods;
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methodIterable, 10));
        values = results;
        for (Method method : (Iterable<Method>) methodIterable) {
          // Each unbox method is an instance method called on the argument; an exception thrown
          // inside it surfaces as InvocationTargetException.
          results.add(method.invoke(value));
        }
      } else {
        values = Collections.singletonList(value);
      }

      CollectionAddKt.addAllTo((Iterable) values, unboxedArgs);
    }

    Object[] argArray = unboxedArgs.toArray(new Object[0]);
    // Each invoke gets its own copy of the flat array as its arguments; the result of
    // constructor-impl is not kept.
    Object[] constructorArgs = Arrays.copyOf(argArray, argArray.length);
    this.constructorMethod.invoke(null, constructorArgs);
    Object[] boxArgs = Arrays.copyOf(argArray, argArray.length);
    return this.boxMethod.invoke(null, boxArgs);
  }

  @Override  // app.core.ReflectCallable
  public List getParameterTypes() {
    return this.parameterTypes;
  }

  @Override  // app.core.ReflectCallable
  public boolean isBound() {
    return false;
  }

  @Override  // app.core.ReflectCallable
  public Type getReturnType() {
    // The declared type is that of box-impl, the method whose result call returns.
    return this.boxMethod.getReturnType();
  }
}
