/*
 * Function0 that computes a Java reflection Type for a ReflectParameter when invoked, with kind
 * choosing how. Kind 0 converts the parameter descriptor through TypeMapper.toJavaType. Any other
 * kind reads the type from the callable's caller. There, an inherited this-receiver maps to the
 * owner class, and ValueClassCaller or InlineClassCaller can spread one parameter over several JVM
 * types. Any other caller returns the type at the parameter's index. Several types are wrapped in
 * a CompoundType, one is returned alone and none throws.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class LazyTypeProvider implements Function0 {

	public final int kind;
	public final ReflectParameter container;

	public LazyTypeProvider(ReflectParameter container, int kind) {
		this.kind = kind;
		this.container = container;
	}

	@Override
	public Object invoke() {

		final ReflectParameter container = this.container;

		switch (this.kind) {
			case 0: {

				ParamDescriptor f0 = container.descriptor();
				return TypeMapper.toJavaType(f0);
			}
			default: {

					ParamDescriptor descriptor = container.descriptor();
					CallableRef callable = container.callable;
					if (descriptor instanceof ReceiverDescriptor) {
						MemberDescriptor member = callable.descriptor();
						NameTable names = TypeMapper.names;
						// When the parameter is the owning class's own this-receiver and the
						// callable's kind is 2, the owner's Java class is the answer; a null class
						// throws.
						if (Intrinsics.areEqual(member.dispatchReceiver() != null ? ((ClassDesc) member.owner()).thisReceiver() : null, descriptor) && callable.descriptor().kind() == 2) {
							final var result = TypeMapper.toJavaClass((ClassDesc) callable.descriptor().owner());
							if (result == null) {
								throw new ReflectionException("Cannot determine receiver Java type of inherited declaration: " + descriptor);
							} else {
								return result;
							}
						}
					}

					Caller caller = callable.caller();
					int index = container.index;
					Type[] res;
					if (caller instanceof ValueClassCaller) {
						List result = ListConstants.EMPTY;
						// A bound callable uses slice index + 1 and shifts it back by slice 0's
						// last + 1. For example, slice 0 = 0..1 and slice 2..3 give shift 2, so
						// delegate parameter types 0..1 are taken.
						if (callable.isBound()) {
							ValueClassCaller mp = (ValueClassCaller)caller;
							IndexRange offsets = mp.slice(index + 1);
							int shift = mp.slice(0).last + 1;
							List all = mp.delegate.parameterTypes();
							int from;
							IndexProgression range = new IndexProgression(from = offsets.first - shift, offsets.last - shift, 1);
							// An empty slice leaves the result as the empty list, which then fails
							// the size check below.
							if (!range.isEmpty()) {
								result = IterableUtils.toList(all.subList(from, range.last + 1));
							}
						}
						else
						{
							ValueClassCaller mp = (ValueClassCaller)caller;
							IndexProgression offsets = mp.slice(index);
							List all = mp.delegate.parameterTypes();
							if (!offsets.isEmpty()) {
								result = IterableUtils.toList(all.subList(offsets.first, offsets.last + 1));
							}
						}
						final Type[] typeArray = (Type[]) ((Collection) result).toArray(new Type[0]);
						res = Arrays.copyOf(typeArray, typeArray.length);
					} else if (caller instanceof InlineClassCaller) {
						// InlineClassCaller keeps a collection of classes per parameter index,
						// used as the parameter's JVM types.
						final Class[] valueClasses = (Class[]) ((Collection) ((InlineClassCaller)caller).returnTypes.get(index)).toArray(new Class[0]);
						res = Arrays.copyOf(valueClasses, valueClasses.length);
					} else {
						return (Type) caller.parameterTypes().get(index);
					}

				final var size = res.length;
				// Zero types throws, one type is returned directly and two or more are combined
				// into a CompoundType.
				switch (size) {
					case 0:
						throw new ReflectTypeException("Expected at least 1 type for compound type");
					case 1:
						return (Type) ArrayHelpers.single((Object[]) res);
					default:
						return new CompoundType(res);
				}
			}
		}
	}
}
