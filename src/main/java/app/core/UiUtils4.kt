@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import android.graphics.Matrix
import android.graphics.Rect
import androidx.compose.foundation.layout.LayoutWeightElement
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.s4p.identity.models.WrappedShow
import fm.anchor.android.R
import java.nio.ByteBuffer
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class UiUtils4() {
    companion object {
        @JvmField
        var enabled: Boolean = false

        /**
         * Starts a decay from the holder's current value and velocity. With sequential set, the
         * run continues from the holder's last frame time; otherwise Long.MIN_VALUE makes
         * stepAnimation wait for the next frame.
         */
        @JvmStatic
        fun animateDecay(
            holder: AnimationStateHolder,
            spec: DecaySpec,
            sequential: Boolean,
            block: Action1,
            continuation: ContinuationBase,
        ): Any? {
            val value = holder.state.value
            val velocity = holder.animation
            val result = stepAnimation(
                holder,
                DecayAnimationRun(spec, holder.owner, value, velocity),
                if (sequential) holder.lastFrameTimeNanos else Long.MIN_VALUE,
                block,
                continuation,
            )
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return result
            }
            return UnitValue.INSTANCE
        }

        /**
         * Like animateDecay, but animates toward target with spec. Null values for either are
         * passed to FloatOwnerSnapshot unchanged.
         */
        @JvmStatic
        fun animateToFloat(
            holder: AnimationStateHolder,
            target: Float?,
            spec: FloatSpec?,
            sequential: Boolean,
            block: Action1,
            continuation: ContinuationBase,
        ): Any? {
            val value = holder.state.value
            val velocity = holder.animation
            val result = stepAnimation(
                holder,
                FloatOwnerSnapshot(spec, holder.owner, value, target, velocity),
                if (sequential) holder.lastFrameTimeNanos else Long.MIN_VALUE,
                block,
                continuation,
            )
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return result
            }
            return UnitValue.INSTANCE
        }

        /**
         * Default-argument bridge. Mask bit 2 replaces spec with a default spring, bit 4 forces
         * sequential to false, and bit 8 uses the default block. No bit is read for target.
         */
        @JvmStatic
        fun animateToFloatDefaults(
            holder: AnimationStateHolder,
            target: Float?,
            spec: FloatSpec?,
            sequential: Boolean,
            block: Action1?,
            continuation: ContinuationBase,
            mask: Int,
        ): Any? {
            return animateToFloat(
                holder,
                target,
                if ((mask and 2) != 0) AnimationSpecDefaults.createSpring(0.0f, 0.0f, null, 7) else spec,
                if ((mask and 4) != 0) false else sequential,
                (if ((mask and 8) != 0) DefaultLambdas.DefaultAnimationBlock else block) as Action1,
                continuation,
            )
        }

        @JvmStatic
        fun storeTranslationAlternate(
            builder: TextBuilder,
            tag: String,
            alternateText: String,
        ) {
            // An empty alternateText is only logged. The range and the text are still added.
            if (alternateText.length <= 0) {
                LogUtils.error("alternateText can't be an empty string.")
            }
            // The range start is the builder's length read before alternateText is appended, so
            // the range begins exactly where the alternate text will start.
            val range = AlternateRange(Utf8Text(tag), builder.base.length, 0, 4)
            val annotations = builder.list
            annotations.add(range)
            builder.set.add(range)
            annotations.size
            builder.append(alternateText)
            builder.finish()
        }

        /**
         * Builds an ISO BMFF 'pssh' full box with this layout: size, type, version and flags, a
         * 16-byte system ID, then (for version 1) a key ID count and the key IDs, then a data size
         * and the data.
         */
        @JvmStatic
        fun buildPsshAtom(
            systemId: UUID,
            keyIds: Array<UUID>?,
            data: ByteArray?,
        ): ByteArray {
            var length: Int
            if (data != null) {
                length = data.size
            } else {
                length = 0
            }
            // The fixed 32 bytes are the size (4), type (4), version and flags (4), system ID (16)
            // and data size (4). Example: 10 bytes of data and no key IDs give a 42-byte box.
            length += 32
            if (keyIds != null) {
                // Version 1 adds a 4-byte count plus 16 bytes per key ID. Example: two key IDs and
                // 10 bytes of data give 42 + 36 = 78.
                length += keyIds.size * 16 + 4
            }
            val buffer = ByteBuffer.allocate(length)
            // The box size includes its own size field, so it always equals the buffer length.
            buffer.putInt(length)
            // 'pssh' atom type
            buffer.putInt(0x70737368)
            // The version lives in the top byte of the version and flags word: 1 when keyIds is
            // non-null, else 0. Flags stay zero. A non-null but empty keyIds array still produces
            // version 1 with a count of 0.
            buffer.putInt(if (keyIds != null) 1 shl 24 else 0)
            buffer.putLong(systemId.mostSignificantBits)
            buffer.putLong(systemId.leastSignificantBits)
            if (keyIds != null) {
                buffer.putInt(keyIds.size)
                for (keyId in keyIds) {
                    buffer.putLong(keyId.mostSignificantBits)
                    buffer.putLong(keyId.leastSignificantBits)
                }
            }
            // Null data and an empty array are written the same way: a zero data size with nothing
            // after it.
            if (data != null && data.size != 0) {
                buffer.putInt(data.size)
                buffer.put(data)
            } else {
                buffer.putInt(0)
            }
            return buffer.array()
        }

        /**
         * True when type is constructor itself, or when any argument at any depth contains it.
         * Star projections are not searched, and neither are arguments whose matching parameter is
         * in visited.
         */
        @JvmStatic
        fun containsTypeParameter(
            type: TypeContext,
            constructor: TypeArguments?,
            visited: Set<*>?,
        ): Boolean {
            if (Objects2.areEqual(type.unwrap(), constructor)) {
                return true
            }
            val declaration = type.unwrap().declaration()
            val withParams = if (declaration is ClassDescriptorWithParams) declaration else null
            val parameters = if (withParams != null) withParams.parameters() else null
            val indexed = CollectionPlusKt.toList(type.arguments() as Iterable<*>)
            val iterator = indexed.iterator() as IndexedIterator
            while (iterator.source.hasNext()) {
                val entry = iterator.next() as IndexedEntry
                val index = entry.index
                val projection = entry.value as TypeProjectionRef
                // Arguments are matched to parameters by position. An argument with no parameter
                // at its index, or a declaration without parameters, gives a null parameter, and
                // that argument is always searched.
                val parameter = if (parameters != null) {
                    CollectionPlusKt.getOrNull(parameters, index) as TypeParameterDescriptorRef?
                } else {
                    null
                }
                if ((parameter != null && visited != null && visited.contains(parameter)) ||
                    projection.isStarProjection()
                ) {
                    continue
                }
                if (containsTypeParameter(projection.type(), constructor, visited)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun wrapContent(
            host: ContentHost,
            key: ContentKey,
            content: ComposableBlock,
        ): WrappedContent {
            val holder = ContentHolder(host as Any, null as Any?, content as Any, 23)
            return WrappedContent(holder, key)
        }

        @JvmStatic
        fun makeTypeArgument(
            type: TypeContext,
            index: Int,
            parameter: TypeParameterDescriptorRef?,
        ): LazyTypeArgument {
            // A null parameter counts as index 0.
            return LazyTypeArgument(
                if ((if (parameter != null) parameter.index() else 0) == index) 1 else index,
                type,
            )
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeUtf8Default(
            buffer: ByteBuffer,
            index: Int,
            size: Int,
        ): String {
            var offset = index
            // Any negative value among offset, size or the bytes left past offset + size sets the
            // sign bit of the OR, so one test rejects all three. Example: limit 10, offset 4, size
            // 8 gives 10 - 4 - 8 = -2 and throws.
            if ((offset or size or (buffer.limit() - offset - size)) < 0) {
                throw ArrayIndexOutOfBoundsException(
                    String.format(
                        "buffer limit=%d, index=%d, limit=%d",
                        Integer.valueOf(buffer.limit()),
                        Integer.valueOf(offset),
                        Integer.valueOf(size),
                    ),
                )
            }
            val limit = offset + size
            // Every input byte yields at most one char. A four-byte sequence yields two chars,
            // which is still no more than its byte count, so size chars are always enough.
            val chars = CharArray(size)
            var count = 0
            // ASCII fast path
            while (offset < limit) {
                val current = buffer.get(offset)
                // Bytes are signed, so any value below zero has its high bit set and is not ASCII.
                // The fast path stops at the first such byte.
                if (current < 0) {
                    break
                }
                offset++
                chars[count] = current.toInt().toChar()
                count++
            }
            while (offset < limit) {
                var next = offset + 1
                val current = buffer.get(offset)
                // An ASCII byte after a multi-byte sequence starts an inner loop that copies the
                // whole ASCII run. This avoids returning to the lead-byte dispatch for every byte.
                if (current >= 0) {
                    var position = count + 1
                    chars[count] = current.toInt().toChar()
                    while (next < limit) {
                        val following = buffer.get(next)
                        if (following < 0) {
                            break
                        }
                        next++
                        chars[position] = following.toInt().toChar()
                        position++
                    }
                    count = position
                    offset = next
                    continue
                }
                // Signed values -128 to -33 (unsigned 0x80 to 0xDF) take the two-byte path. The
                // one following byte must lie inside the limit, otherwise the input is rejected as
                // truncated.
                if (current < -32) {
                    if (next >= limit) {
                        throw InvalidProtocolBufferException.c()
                    }
                    offset += 2
                    UiUtils2.handleTwoBytes(current, buffer.get(next), chars, count)
                    count++
                    continue
                }
                // Signed values -32 to -17 (unsigned 0xE0 to 0xEF) start three-byte sequences.
                // next >= limit - 1 means fewer than two bytes follow the lead byte.
                if (current < -16) {
                    if (next >= limit - 1) {
                        throw InvalidProtocolBufferException.c()
                    }
                    val third = offset + 2
                    val second = buffer.get(next)
                    offset += 3
                    UiUtils2.handleThreeBytes(current, second, buffer.get(third), chars, count)
                    count++
                    continue
                }
                // The remaining lead bytes (signed -16 to -1) take the four-byte path, which needs
                // three following bytes. count advances by two because a code point outside the
                // Basic Multilingual Plane takes a surrogate pair in UTF-16.
                if (next >= limit - 2) {
                    throw InvalidProtocolBufferException.c()
                }
                val second = buffer.get(next)
                val fourth = offset + 3
                val third = buffer.get(offset + 2)
                offset += 4
                UiUtils2.handleFourBytes(current, second, third, buffer.get(fourth), chars, count)
                count += 2
            }
            // Only the first count chars were filled. When multi-byte input produced fewer chars
            // than bytes, the tail of the array is left unused.
            return String(chars, 0, count)
        }

        /**
         * Advances one frame in this order: map frame time to play time, write value and velocity
         * into scope, mark it finished if due, copy the scope into holder, then call block.
         */
        @JvmStatic
        fun doAnimationFrame(
            scope: AnimationScopeState,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: AnimationModel,
            holder: AnimationStateHolder,
            block: Action1,
        ) {
            val playTimeNanos: Long
            // A zero duration scale jumps straight to the full duration, so the animation finishes
            // on this frame.
            if (durationScale == 0.0f) {
                playTimeNanos = animation.durationNanos()
            } else {
                // Elapsed time is divided by the scale. Example: 100 ms after the start, scale 2.0
                // gives 50 ms of play time and scale 0.5 gives 200 ms.
                playTimeNanos = ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
            }
            scope.lastFrameTimeNanos = frameTimeNanos
            val value = animation.valueFromNanos(playTimeNanos)
            scope.valueState.value = value
            scope.velocity = animation.velocityFromNanos(playTimeNanos)
            if (animation.isFinishedFromNanos(playTimeNanos)) {
                // finishedTimeNanos records the frame time at which the end was reached.
                scope.finishedTimeNanos = scope.lastFrameTimeNanos
                scope.runningState.value = false
            }
            // holder is updated before block runs, so block already sees holder in step with
            // scope.
            updateState(scope, holder)
            block.invoke(scope)
        }

        /**
         * Adds to found every type parameter reachable from type other than target. Reaching
         * target itself continues into target's upper bounds instead.
         */
        @JvmStatic
        fun collectUnresolvedBounds(
            type: TypeContext,
            target: SimpleTypeRef,
            found: LinkedHashSet<Any?>,
            visited: Set<*>?,
        ) {
            val declaration = type.unwrap().declaration()
            if (declaration is TypeParameterDescriptorRef) {
                // A type parameter other than target is recorded and not expanded further.
                if (!Objects2.areEqual(type.unwrap(), target.unwrap())) {
                    found.add(declaration)
                    return
                }
                for (bound in declaration.upperBounds as List<*>) {
                    collectUnresolvedBounds(bound as TypeContext, target, found, visited)
                }
            } else {
                val classifier = type.unwrap().declaration()
                val withParams = if (classifier is ClassDescriptorWithParams) classifier else null
                val parameters = if (withParams != null) withParams.parameters() else null
                val iterator = (type.arguments() as Iterable<*>).iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val next = index + 1
                    val projection = iterator.next() as TypeProjectionRef
                    val parameter = if (parameters != null) {
                        CollectionPlusKt.getOrNull(parameters, index) as TypeParameterDescriptorRef?
                    } else {
                        null
                    }
                    // Skips star projections, parameters in visited, declarations already in
                    // found, and target itself. This keeps a declaration from being walked again
                    // once recorded.
                    if ((parameter == null || visited == null || !visited.contains(parameter)) &&
                        !projection.isStarProjection() &&
                        !CollectionPlusKt.containsElement(found, projection.type().unwrap().declaration()) &&
                        !Objects2.areEqual(projection.type().unwrap(), target.unwrap())
                    ) {
                        collectUnresolvedBounds(projection.type(), target, found, visited)
                    }
                    index = next
                }
            }
        }

        @JvmStatic
        fun requireByName(
            registry: ServiceRegistry,
            companion: TypeCompanion,
            name: String,
        ): ResolvedEntry {
            val entry = registry.findByName(companion, name)
            if (entry == null) {
                // The NullPointerException is reached only if throwSubclassNotFound returns, so a
                // null entry never leaves this method.
                SharedHelpers2.throwSubclassNotFound(name, registry.host())
                throw NullPointerException()
            }
            return entry
        }

        @JvmStatic
        fun requireByType(
            registry: ServiceRegistry,
            encoder: EncoderRef,
            value: Any,
        ): ResolvedEntry {
            val entry = registry.findByType(encoder, value)
            if (entry == null) {
                val valueClass = value.javaClass
                val type = ClassLookup.factory.kotlinClassOf(valueClass)
                val base = registry.host()
                val name = type.qualifiedName()
                // The class is named by its qualified name, or by its toString when the qualified
                // name is null.
                SharedHelpers2.throwSubclassNotFound(if (name == null) type.toString() else name, base)
                throw NullPointerException()
            }
            return entry
        }

        /**
         * PathKeyAlt joins name and desc directly; PathKeyPlain puts '#' between them. Example:
         * name "run" and desc "()V" give "run()V" and "run#()V". Any other subclass throws.
         */
        @JvmStatic
        fun toPathKey(signature: PathKeyBase): ResultKey {
            if (signature is PathKeyAlt) {
                return ResultKey(signature.name + signature.desc)
            }
            if (signature !is PathKeyPlain) {
                throw NoWhenBranchMatchedException()
            }
            return ResultKey(signature.name + "#" + signature.desc)
        }

        @JvmStatic
        fun getScaleFactor(context: ContextRef): Float {
            // When the context has no motion scale, the factor is 1.0, which is normal speed. A
            // zero factor is returned as is, and doAnimationFrame then jumps to the end.
            val scale = context.get(UiDefaults.motionScaleKey) as MotionScale?
            val factor: Float
            if (scale != null) {
                factor = scale.scaleFactor()
            } else {
                factor = 1.0f
            }
            // A negative factor goes to AssertUtils.illegalState and is returned only if that call
            // returns.
            if (factor >= 0.0f) {
                return factor
            }
            AssertUtils.illegalState("negative scale factor")
            return factor
        }

        /**
         * Picks one upper bound of parameter. If no bound passes the kind test below, the first
         * upper bound is returned whatever its kind.
         */
        @JvmStatic
        fun pickUpperBound(parameter: TypeParameterDescriptorRef): TypeContext {
            val iterator = (parameter.upperBounds as Iterable<*>).iterator()
            var found: Any?
            while (true) {
                found = null
                if (!iterator.hasNext()) {
                    break
                }
                val bound = iterator.next()
                val declaration = (bound as TypeContext).unwrap().declaration()
                var descriptor: ClassDeclarationRef? = null
                if (declaration is ClassDeclarationRef) {
                    descriptor = declaration
                }
                // prefer a bound whose class kind is neither 2 nor 5
                if (descriptor != null && descriptor.kind() != 2 && descriptor.kind() != 5) {
                    found = bound
                    break
                }
            }
            val result = found as TypeContext?
            if (result == null) {
                return CollectionPlusKt.first(parameter.upperBounds) as TypeContext
            }
            return result
        }

        /**
         * True when some upper bound contains the parameter's owner and, if constructor is
         * non-null, that bound is constructor itself.
         */
        @JvmStatic
        fun hasUpperBoundMatching(
            parameter: TypeParameterDescriptorRef,
            constructor: TypeArguments?,
            visited: Set<*>?,
        ): Boolean {
            val upperBounds = parameter.upperBounds as Iterable<*>
            for (bound in upperBounds) {
                val type = bound as TypeContext
                if (containsTypeParameter(type, parameter.owner().unwrap(), visited) &&
                    (constructor == null || Objects2.areEqual(type.unwrap(), constructor))
                ) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun hasUpperBoundMatchingDefault(
            parameter: TypeParameterDescriptorRef,
            constructor: TypeArguments?,
            mask: Int,
        ): Boolean {
            // Default-argument bridge. Mask bit 2 drops constructor, so any bound containing the
            // owner matches. visited is always null here.
            return hasUpperBoundMatching(parameter, if ((mask and 2) != 0) null else constructor, null)
        }

        /**
         * 1231 and 1237 are the values java.lang.Boolean.hashCode returns, so these hashes match
         * the standard library.
         */
        @JvmStatic
        fun hashBoolean(value: Boolean): Int {
            if (value) {
                return 1231
            }
            return 1237
        }

        /**
         * Tries to swap expected for update, comparing by identity. It retries while the reference
         * still holds expected, and returns false only once it holds something else.
         */
        @JvmStatic
        fun casReference(
            reference: AtomicReference<Any?>,
            expected: Buffer2?,
            update: Buffer2?,
        ): Boolean {
            do {
                if (reference.compareAndSet(expected, update)) {
                    return true
                }
            } while (reference.get() === expected || reference.get() === expected)
            return false
        }

        /**
         * Same retry rule as casReference, applied to a field through updater.
         */
        @JvmStatic
        fun casField(
            updater: AtomicReferenceFieldUpdater<Any, Any?>,
            target: Any,
            expected: Any?,
            update: Any?,
        ): Boolean {
            do {
                if (updater.compareAndSet(target, expected, update)) {
                    return true
                }
            } while (updater.get(target) === expected || updater.get(target) === expected)
            return false
        }

        /**
         * Reads a box in the layout buildPsshAtom writes. Any size, type or version mismatch
         * returns null, after logging, instead of throwing.
         */
        @JvmStatic
        fun parsePssh(atom: ByteArray): PsshData? {
            val buffer = Buffer3(atom)
            // 32 bytes is the smallest box this accepts: version 0 with empty data.
            if (buffer.limit < 32) {
                return null
            }
            buffer.seek(0)
            val remaining = buffer.remaining()
            val atomSize = buffer.nextInt()
            // The advertised size must equal the whole array. Both trailing bytes and a short
            // array are rejected.
            if (atomSize != remaining) {
                SharedHelpers.logErrorMessage("Advertised atom size ($atomSize) does not match buffer size: $remaining")
                return null
            }
            val atomType = buffer.nextInt()
            if (atomType != 0x70737368) {
                ChartLegend.typeMismatch(atomType, "Atom type is not pssh: ")
                return null
            }
            val version = ByteArrayUtils.fullAtomVersion(buffer.nextInt())
            // Only versions 0 and 1 are accepted, and only version 1 carries key IDs.
            if (version > 1) {
                ChartLegend.typeMismatch(version, "Unsupported pssh version: ")
                return null
            }
            val uuid = UUID(buffer.nextLong(), buffer.nextLong())
            val keyIds: Array<UUID?>?
            if (version == 1) {
                val count = buffer.nextUnsignedInt()
                keyIds = arrayOfNulls(count)
                for (i in 0 until count) {
                    keyIds[i] = UUID(buffer.nextLong(), buffer.nextLong())
                }
            } else {
                keyIds = null
            }
            val dataSize = buffer.nextUnsignedInt()
            val bytesLeft = buffer.remaining()
            // The data must end exactly at the end of the array. Any byte after it rejects the
            // box.
            if (dataSize != bytesLeft) {
                SharedHelpers.logErrorMessage("Atom data size ($dataSize) does not match the bytes left: $bytesLeft")
                return null
            }
            val data = ByteArray(dataSize)
            buffer.nextBytes(data, 0, dataSize)
            return PsshData(uuid, version, data, keyIds)
        }

        @JvmStatic
        fun extractPsshData(
            uuid: UUID,
            atom: ByteArray,
        ): ByteArray? {
            // Returns the payload only when the box parses and its system ID equals uuid. Every
            // failure gives null.
            val pssh = parsePssh(atom)
            if (pssh == null) {
                return null
            }
            val found = pssh.uuid as UUID
            if (uuid != found) {
                SharedHelpers.logErrorMessage("UUID mismatch. Expected: $uuid, got: $found.")
                return null
            }
            return pssh.data as ByteArray
        }

        /**
         * In the four intrinsic helpers, the second argument of IntrinsicMeasureBlock is 1 for min
         * and 2 for max, and the third is 1 for width and 2 for height. The dimension that is not
         * given is packed as 0.
         */
        @JvmStatic
        fun maxIntrinsicHeight(
            modifier: MeasureModifier,
            scope: IntrinsicScope,
            child: IntrinsicChild,
            width: Int,
        ): Int {
            val block = IntrinsicMeasureBlock(child, 2, 2, 1)
            val constraints = Constraints2.pack(width, 0, 13)
            return modifier.measure(LayoutScopeAdapter(scope, scope.layoutDirection), block, constraints).height()
        }

        @JvmStatic
        fun maxIntrinsicWidth(
            modifier: MeasureModifier,
            scope: IntrinsicScope,
            child: IntrinsicChild,
            height: Int,
        ): Int {
            val block = IntrinsicMeasureBlock(child, 2, 1, 1)
            val constraints = Constraints2.pack(0, height, 7)
            return modifier.measure(LayoutScopeAdapter(scope, scope.layoutDirection), block, constraints).width()
        }

        /**
         * Passes source to consumer in batches of at most 999 entries. Example: 2500 entries give
         * three calls with 999, 999 and 502. An empty map makes no call.
         */
        @JvmStatic
        fun invokeInBatches(
            source: HashMap<Any?, Any?>,
            consumer: Action1,
        ) {
            val batch = HashMap<Any?, Any?>(999)
            val iterator = source.keys.iterator()
            var count = 0
            while (iterator.hasNext()) {
                val key = iterator.next()
                batch[key] = source[key]
                if (++count == 999) {
                    // The same map is cleared and refilled after each call, so consumer must copy
                    // anything it wants to keep.
                    consumer.invoke(batch)
                    batch.clear()
                    count = 0
                }
            }
            if (count > 0) {
                consumer.invoke(batch)
            }
        }

        @JvmStatic
        fun minIntrinsicHeight(
            modifier: MeasureModifier,
            scope: IntrinsicScope,
            child: IntrinsicChild,
            width: Int,
        ): Int {
            val block = IntrinsicMeasureBlock(child, 1, 2, 1)
            val constraints = Constraints2.pack(width, 0, 13)
            return modifier.measure(LayoutScopeAdapter(scope, scope.layoutDirection), block, constraints).height()
        }

        @JvmStatic
        fun withAnnotations(
            type: TypeContext,
            annotations: AnnotationCollection,
        ): TypeContext {
            // Returns the same instance when neither the type nor annotations has anything to
            // merge.
            if (type.annotations().isEmpty() && annotations.isEmpty()) {
                return type
            }
            return type.unwrapType().replaceAnnotations(AnnotationsFactory.merge(type.typeAttributes(), annotations))
        }

        @JvmStatic
        fun minIntrinsicWidth(
            modifier: MeasureModifier,
            scope: IntrinsicScope,
            child: IntrinsicChild,
            height: Int,
        ): Int {
            val block = IntrinsicMeasureBlock(child, 1, 1, 1)
            val constraints = Constraints2.pack(0, height, 7)
            return modifier.measure(LayoutScopeAdapter(scope, scope.layoutDirection), block, constraints).width()
        }

        /**
         * Replaces the arguments of a type with references to its own declared parameters: once
         * for a simple type, or separately for each bound of a flexible type. The abbreviation of
         * the input is then applied again.
         */
        @JvmStatic
        fun expandTypeAbbreviation(type: TypeContext): SimpleTypeBase {
            val unwrapped = type.unwrapType()
            val result: SimpleTypeBase
            if (unwrapped is FlexibleTypeRef) {
                var lower = unwrapped.lower
                // A type without parameters, or without a declaration, keeps its arguments
                // unchanged.
                if (!lower.unwrap().parameters().isEmpty() && lower.unwrap().declaration() != null) {
                    val parameters = lower.unwrap().parameters() as Iterable<*>
                    val arguments = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(parameters, 10))
                    for (parameter in parameters) {
                        arguments.add(LazyTypeRef(parameter as TypeParameterDescriptorRef))
                    }
                    lower = UiUtils2.replaceArguments(lower, arguments, null, 2)
                }
                var upper = unwrapped.upper
                if (!upper.unwrap().parameters().isEmpty() && upper.unwrap().declaration() != null) {
                    val parameters = upper.unwrap().parameters() as Iterable<*>
                    val arguments = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(parameters, 10))
                    for (parameter in parameters) {
                        arguments.add(LazyTypeRef(parameter as TypeParameterDescriptorRef))
                    }
                    upper = UiUtils2.replaceArguments(upper, arguments, null, 2)
                }
                result = TypeFactory.flexibleType(lower, upper)
            } else {
                if (unwrapped !is SimpleTypeRef) {
                    throw NoWhenBranchMatchedException()
                }
                var simple: SimpleTypeBase = unwrapped
                if (!simple.unwrap().parameters().isEmpty() && simple.unwrap().declaration() != null) {
                    val parameters = simple.unwrap().parameters() as Iterable<*>
                    val arguments = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(parameters, 10))
                    for (parameter in parameters) {
                        arguments.add(LazyTypeRef(parameter as TypeParameterDescriptorRef))
                    }
                    simple = UiUtils2.replaceArguments(unwrapped, arguments, null, 2)
                }
                result = simple
            }
            // The abbreviation is taken from the unwrapped input, from before its arguments were
            // replaced.
            return ComposeUtilsKt2.expandAbbreviation(result, ComposeUtilsKt2.abbreviationOf(unwrapped))
        }

        /**
         * Back button drawn through navigationButton. Bit 0 of defaults marks modifier as omitted.
         * Whenever defaults are evaluated, description, label, style, colors and tint are taken
         * from resources and the theme.
         */
        @JvmStatic
        fun backButton(
            modifier: Modifier?,
            contentDescription: String?,
            actionLabel: String?,
            style: IconButtonStyle?,
            colors: ButtonColorSet?,
            tint: Long,
            onClick: Action0,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var iconTint = tint
            composer.startRestartGroup(-286542082)
            val modifierDefault = defaults and 1
            // Each parameter has a three-bit slot in changed: 4 means changed and 2 means same.
            // The constant fills the slots of parameters that are not compared here with the
            // "same" pattern.
            val dirty = (
                if (modifierDefault != 0) changed or 6
                else changed or (if (composer.changedInstance(modifier)) 4 else 2)
                ) or 0x12490 or (if (composer.changedInstance(onClick)) 1048576 else 524288)
            val usedModifier: Modifier?
            val usedDescription: String?
            val usedLabel: String?
            val usedStyle: IconButtonStyle?
            val usedColors: ButtonColorSet?
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
                usedDescription = contentDescription
                usedLabel = actionLabel
                usedStyle = style
                usedColors = colors
            } else {
                composer.startDefaults()
                val flags: Int
                // When bit 0 of changed is set and defaults are still valid, the defaults group is
                // skipped and the given values are used as they are.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0x7fff0.inv()
                    usedModifier = modifier
                    usedDescription = contentDescription
                    usedLabel = actionLabel
                    usedStyle = style
                    usedColors = colors
                } else {
                    usedModifier = if (modifierDefault != 0) ModifierCompanion.INSTANCE else modifier
                    usedDescription = ResourceStrings.string(R.string.back_button_content_description, composer)
                    usedLabel = ResourceStrings.string(R.string.back_button_action_label, composer)
                    usedStyle = IconButtonStyle.DEFAULT
                    usedColors = ButtonColorDefaults.colors(composer)
                    iconTint = Theme.colors(composer).text.main
                    flags = dirty and 0x7fff0.inv()
                }
                composer.endDefaults()
                navigationButton(
                    onClick,
                    usedLabel,
                    usedStyle,
                    usedColors,
                    usedModifier,
                    ComposableLambdas.remember(158789753, IconContent(0, usedDescription, iconTint), composer),
                    composer,
                    ((flags shr 18) and 0xe) or 0x30000 or ((flags shl 12) and 0xe000),
                )
            }
            // The restarter captures the values actually used, so recomposing this scope alone
            // draws the same button.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(NavButtonRestarter(
                    usedModifier, usedDescription, usedLabel, usedStyle, usedColors, iconTint, onClick, changed, defaults, 0,
                ))
            }
        }

        @JvmStatic
        fun updateState(
            scope: AnimationScopeState,
            holder: AnimationStateHolder,
        ) {
            val value = scope.valueState.value
            holder.state.value = value
            val target = holder.animation
            val source = scope.velocity
            val size = target.size()
            // Velocity is copied element by element into the holder's existing vector rather than
            // replacing it. The loop length comes from the holder's vector.
            for (i in 0 until size) {
                target.set(i, source.get(i))
            }
            holder.finishedTimeNanos = scope.finishedTimeNanos
            holder.lastFrameTimeNanos = scope.lastFrameTimeNanos
            holder.running = scope.runningState.value as Boolean
        }

        /**
         * Like backButton, but defaults bits 2 and 4 also mark contentDescription and actionLabel
         * as omitted. A passed description or label is kept when its bit is clear.
         */
        @JvmStatic
        fun closeButton(
            modifier: Modifier?,
            contentDescription: String?,
            actionLabel: String?,
            style: IconButtonStyle?,
            colors: ButtonColorSet?,
            tint: Long,
            onClick: Action0,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var modifierArgument = modifier
            var iconTint = tint
            composer.startRestartGroup(-1531649229)
            val modifierDefault = defaults and 1
            val baseFlags = (
                if (modifierDefault != 0) changed or 6
                else changed or (if (composer.changedInstance(modifier)) 4 else 2)
                ) or (if ((defaults and 2) == 0 && composer.changed(contentDescription)) 32 else 16)
            val labelFlag: Int
            var usedLabel: String?
            if ((defaults and 4) == 0) {
                usedLabel = actionLabel
                if (composer.changed(actionLabel)) {
                    labelFlag = 256
                } else {
                    labelFlag = 128
                }
            } else {
                usedLabel = actionLabel
                labelFlag = 128
            }
            var dirty = baseFlags or labelFlag or 0x12400 or (if (composer.changedInstance(onClick)) 1048576 else 524288)
            val usedDescription: String?
            val usedStyle: IconButtonStyle?
            val usedColors: ButtonColorSet?
            val usedModifier: Modifier?
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                usedDescription = contentDescription
                usedStyle = style
                usedColors = colors
                usedModifier = modifier
            } else {
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        // Clearing a slot drops the change state of a defaulted parameter, since
                        // its value now comes from resources rather than the caller.
                        dirty = dirty and 0x70.inv()
                    }
                    flags = (if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty) and 0x7fc00.inv()
                    usedModifier = modifier
                    usedDescription = contentDescription
                    usedStyle = style
                    usedColors = colors
                } else {
                    if (modifierDefault != 0) {
                        modifierArgument = ModifierCompanion.INSTANCE
                    }
                    if ((defaults and 2) != 0) {
                        usedDescription = ResourceStrings.string(R.string.close_page_content_description, composer)
                        dirty = dirty and 0x70.inv()
                    } else {
                        usedDescription = contentDescription
                    }
                    if ((defaults and 4) != 0) {
                        usedLabel = ResourceStrings.string(R.string.close_page_action_label, composer)
                        dirty = dirty and 0x380.inv()
                    }
                    usedStyle = IconButtonStyle.DEFAULT
                    usedColors = ButtonColorDefaults.colors(composer)
                    iconTint = Theme.colors(composer).text.main
                    usedModifier = modifierArgument
                    flags = dirty and 0x7fc00.inv()
                }
                composer.endDefaults()
                navigationButton(
                    onClick,
                    usedLabel,
                    usedStyle,
                    usedColors,
                    usedModifier,
                    ComposableLambdas.remember(-611264232, IconContent(1, usedDescription, iconTint), composer),
                    composer,
                    ((flags shr 18) and 0xe) or 0x30000 or ((flags shr 3) and 0x70) or ((flags shl 12) and 0xe000),
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(NavButtonRestarter(
                    usedModifier, usedDescription, usedLabel, usedStyle, usedColors, iconTint, onClick, changed, defaults, 1,
                ))
            }
        }

        /**
         * Depth-first walk using an explicit stack. Each visible, non-empty scrollable node is
         * reported with depth + 1, and its subtree is walked at that depth by a recursive call.
         * Other nodes are passed through, and their children are walked at the current depth.
         */
        @JvmStatic
        fun forEachScrollableNode(
            node: SemanticsNodeRef,
            depth: Int,
            visitor: ScrollNodeCallback,
        ) {
            val stack = MutableVectorRef(0, arrayOfNulls<SemanticsNodeRef>(16))
            var children = node.children(false, false)
            while (true) {
                // Children are appended at the end of the stack and popped from the end, so the
                // last child is visited first.
                stack.addAll(children, stack.size)
                while (true) {
                    var size = stack.size
                    if (size == 0) {
                        return
                    }
                    size--
                    val child = stack.removeAt(size) as SemanticsNodeRef
                    // A node for which hasTrueAnnotation holds, or that carries the hidden key, is
                    // dropped together with its whole subtree.
                    if (!UiUtils.hasTrueAnnotation(child)) {
                        val hiddenKey = SemanticsKeys.hiddenKey
                        val config = child.config
                        val props = config.props
                        if (props.contains(hiddenKey)) {
                            continue
                        }
                        val coordinator = child.coordinator()
                        if (coordinator == null) {
                            // Every node that reaches this point must have a coordinator;
                            // otherwise the walk throws.
                            throw ComposeHelpers.illegalState("Expected semantics node to have a coordinator.")
                        }
                        val bounds = PathKeyBase.toRectInt(UiUtils2.boundsInRoot(coordinator))
                        // A node with zero width or zero height is dropped together with its
                        // children.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            // A node counts as scrollable only if it has a scrollBy action and an
                            // axis range whose max value is above 0.
                            val scrollAction = config.props.get(SemanticsActions.scrollBy) as Action2?
                            val axisRange = props.get(SemanticsKeys.scrollAxisKey) as AxisRange?
                            if (scrollAction != null && axisRange != null &&
                                (axisRange.maxValue.invoke() as Number).toFloat() > 0.0f
                            ) {
                                val nextDepth = depth + 1
                                visitor.invoke(ScrollNodeInfo(child, nextDepth, bounds, coordinator))
                                forEachScrollableNode(child, nextDepth, visitor)
                                continue
                            }
                            // not scrollable itself: descend into its children
                            children = child.children(false, false)
                            break
                        }
                    }
                }
            }
        }

        /**
         * isClip selects the clip or changes texts for the title, body and confirm button. Both
         * the dismiss request and the negative button call onDismiss.
         */
        @JvmStatic
        fun discardConfirmationDialog(
            isClip: Boolean,
            onDismiss: Action0,
            modifier: ModifierCompanion?,
            handled: Boolean,
            onDiscard: Action0,
            composer: Composer,
            changed: Int,
        ) {
            var shown = handled
            composer.startRestartGroup(1055776505)
            val dirty = changed or (if (composer.changedBoolean(isClip)) 4 else 2) or
                (if (composer.changedInstance(onDismiss)) 32 else 16) or 0xd80 or
                (if (composer.changedInstance(onDiscard)) 16384 else 8192)
            val usedModifier: ModifierCompanion?
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = ModifierCompanion.INSTANCE
                val title = ResourceStrings.string(
                    if (isClip) R.string.discard_clip_confirmation_title else R.string.discard_changes_confirmation_title,
                    composer,
                )
                val body = ResourceStrings.string(
                    if (isClip) R.string.discard_clip_confirmation_body else R.string.discard_changes_confirmation_body,
                    composer,
                )
                Dialogs.confirmation(
                    title,
                    DialogButton(
                        ResourceStrings.string(
                            if (isClip) R.string.discard_clip_confirmation_positive_button
                            else R.string.discard_changes_confirmation_positive_button,
                            composer,
                        ),
                        ClickAction(
                            ResourceStrings.string(R.string.discard_clip_confirmation_positive_button_action_label, composer),
                            onDiscard,
                        ),
                    ),
                    onDismiss,
                    usedModifier,
                    null,
                    true,
                    body,
                    DialogButton(
                        ResourceStrings.string(R.string.discard_clip_confirmation_negative_button, composer),
                        ClickAction(
                            ResourceStrings.string(R.string.discard_clip_confirmation_negative_button_action_label, composer),
                            onDismiss,
                        ),
                    ),
                    null,
                    composer,
                    ((dirty shl 3) and 0x380) or 0x1030c40,
                    272,
                )
                shown = true
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DiscardDialogRestarter(isClip, onDismiss, usedModifier, shown, onDiscard, changed))
            }
        }

        /**
         * Only onClick is compared here; every other slot is fixed as unchanged. Whenever defaults
         * are evaluated, modifier, description, label, style, colors and tint all come from
         * defaults.
         */
        @JvmStatic
        fun infoButton(
            modifier: ModifierCompanion?,
            contentDescription: String?,
            actionLabel: String?,
            style: IconButtonStyle?,
            colors: ButtonColorSet?,
            tint: Long,
            onClick: Action0,
            composer: Composer,
            changed: Int,
        ) {
            var iconTint = tint
            composer.startRestartGroup(308273925)
            val dirty = changed or 0x12496 or (if (composer.changedInstance(onClick)) 1048576 else 524288)
            val usedModifier: ModifierCompanion?
            val usedDescription: String?
            val usedLabel: String?
            val usedStyle: IconButtonStyle?
            val usedColors: ButtonColorSet?
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
                usedDescription = contentDescription
                usedLabel = actionLabel
                usedStyle = style
                usedColors = colors
            } else {
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0x7fff0.inv()
                    usedModifier = modifier
                    usedDescription = contentDescription
                    usedLabel = actionLabel
                    usedStyle = style
                    usedColors = colors
                } else {
                    usedModifier = ModifierCompanion.INSTANCE
                    usedDescription = ResourceStrings.string(R.string.info_button_content_description, composer)
                    usedLabel = ResourceStrings.string(R.string.open_info_sheet_content_description, composer)
                    usedStyle = IconButtonStyle.DEFAULT
                    usedColors = ButtonColorDefaults.colors(composer)
                    val textColors: ColorGroup = Theme.colors(composer).text
                    flags = dirty and 0x7fff0.inv()
                    iconTint = textColors.main
                }
                composer.endDefaults()
                navigationButton(
                    onClick,
                    usedLabel,
                    usedStyle,
                    usedColors,
                    usedModifier,
                    ComposableLambdas.remember(753605760, IconContent(2, usedDescription, iconTint), composer),
                    composer,
                    0x36000 or ((flags shr 18) and 0xe),
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(InfoButtonRestarter(
                    usedModifier, usedDescription, usedLabel, usedStyle, usedColors, iconTint, onClick, changed,
                ))
            }
        }

        /**
         * Draws composition on a canvas sized to the composition bounds. Each defaults bit that is
         * read selects the default for one parameter: fifthOption defaults to true, the other
         * options to false.
         */
        @JvmStatic
        fun lottieAnimation(
            composition: LottieCompositionRef?,
            progress: Action0,
            modifier: Modifier,
            firstOption: Boolean,
            secondOption: Boolean,
            thirdOption: Boolean,
            renderMode: RenderModeRef?,
            fourthOption: Boolean,
            alignment: AlignmentRef?,
            contentScale: ContentScaleRef?,
            fifthOption: Boolean,
            sixthOption: Boolean,
            properties: Map<*, *>?,
            asyncUpdates: AsyncUpdatesRef?,
            seventhOption: Boolean,
            composer: Composer,
            changed: Int,
            changedHigh: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-674272918)
            var first = firstOption
            if ((defaults and 8) != 0) {
                first = false
            }
            var second = secondOption
            if ((defaults and 0x10) != 0) {
                second = false
            }
            var third = thirdOption
            if ((defaults and 0x20) != 0) {
                third = false
            }
            val usedRenderMode: RenderModeRef?
            if ((defaults and 0x40) != 0) {
                usedRenderMode = RenderModeRef.AUTOMATIC
            } else {
                usedRenderMode = renderMode
            }
            var fourth = fourthOption
            if ((defaults and 0x80) != 0) {
                fourth = false
            }
            val usedAlignment: AlignmentRef?
            if ((defaults and 0x200) != 0) {
                usedAlignment = UiDefaults.center
            } else {
                usedAlignment = alignment
            }
            var fifth = fifthOption
            if ((defaults and 0x800) != 0) {
                fifth = true
            }
            var sixth = sixthOption
            if ((defaults and 0x1000) != 0) {
                sixth = false
            }
            val usedProperties: Map<*, *>?
            if ((defaults and 0x2000) != 0) {
                usedProperties = null
            } else {
                usedProperties = properties
            }
            val usedAsyncUpdates: AsyncUpdatesRef?
            if ((defaults and 0x4000) != 0) {
                usedAsyncUpdates = AsyncUpdatesRef.AUTOMATIC
            } else {
                usedAsyncUpdates = asyncUpdates
            }
            var seventh = seventhOption
            if ((defaults and 0x8000) != 0) {
                seventh = false
            }
            composer.startReplaceableGroup(185152052)
            // The drawable and the matrix are remembered once per call site and reused across
            // recompositions.
            var drawableRemembered = composer.rememberedValue()
            val empty: EmptyMarker = Composers.EMPTY
            if (drawableRemembered === empty) {
                drawableRemembered = LottieDrawableRef()
                composer.updateRememberedValue(drawableRemembered)
            }
            val drawable = drawableRemembered as LottieDrawableRef
            composer.endReplaceGroup()
            composer.startReplaceableGroup(185152099)
            var matrixRemembered = composer.rememberedValue()
            if (matrixRemembered === empty) {
                matrixRemembered = Matrix()
                composer.updateRememberedValue(matrixRemembered)
            }
            val matrix = matrixRemembered as Matrix
            composer.endReplaceGroup()
            composer.startReplaceableGroup(185152179)
            val compositionChanged = composer.changed(composition)
            var stateRemembered = composer.rememberedValue()
            // The cached state is reset to null whenever the composition instance changes.
            if (compositionChanged || stateRemembered === empty) {
                stateRemembered = States.mutableStateOf(null)
                composer.updateRememberedValue(stateRemembered)
            }
            val cachedState = stateRemembered as MutableStateRef
            composer.endReplaceGroup()
            composer.startReplaceableGroup(185152231)
            // A null composition, or one with zero duration, draws only an empty box carrying the
            // caller's modifier.
            if (composition != null && composition.duration() != 0.0f) {
                composer.endReplaceGroup()
                val bounds: Rect = composition.bounds
                val width = bounds.width()
                val height = bounds.height()
                val sizedModifier = modifier.then(LottieAnimationSizeElement(width, height))
                Canvases.canvas(
                    0,
                    composer,
                    LottieDrawBlock(
                        bounds, contentScale, usedAlignment, matrix, drawable, third, seventh, usedRenderMode,
                        usedAsyncUpdates, composition, usedProperties, first, second, fourth, fifth, sixth, progress,
                        cachedState,
                    ),
                    sizedModifier,
                )
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(LottieRestarter(
                        composition, progress, modifier, first, second, third, usedRenderMode, fourth, usedAlignment,
                        contentScale, fifth, sixth, usedProperties, usedAsyncUpdates, seventh, changed, changedHigh,
                        defaults, 1,
                    ))
                    return
                }
            } else {
                Boxes.emptyBox(modifier, composer, (changed shr 6) and 0xe)
                composer.endReplaceGroup()
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(LottieRestarter(
                        composition, progress, modifier, first, second, third, usedRenderMode, fourth, usedAlignment,
                        contentScale, fifth, sixth, usedProperties, usedAsyncUpdates, seventh, changed, changedHigh,
                        defaults, 0,
                    ))
                }
            }
        }

        /**
         * Plays composition for iterations loops (1 when defaulted) and passes its progress to
         * lottieAnimation with automatic render mode and async updates.
         */
        @JvmStatic
        fun animatedLottie(
            composition: LottieCompositionRef?,
            modifier: Modifier,
            iterations: Int,
            alignment: AlignmentRef?,
            contentScale: ContentScaleRef?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1151869807)
            var count = iterations
            if ((defaults and 0x40) != 0) {
                count = 1
            }
            val renderMode = RenderModeRef.AUTOMATIC
            val usedAlignment: AlignmentRef?
            if ((defaults and 0x4000) != 0) {
                usedAlignment = UiDefaults.center
            } else {
                usedAlignment = alignment
            }
            val usedScale: ContentScaleRef?
            if ((0x8000 and defaults) != 0) {
                usedScale = ContentScales.fit
            } else {
                usedScale = contentScale
            }
            val asyncUpdates = AsyncUpdatesRef.AUTOMATIC
            val animatable = LottieAnimations.animateComposition(composition, true, count, composer, 896)
            composer.startReplaceableGroup(185157078)
            val animatableChanged = composer.changed(animatable)
            var providerRemembered = composer.rememberedValue()
            // The progress provider is rebuilt only when the animatable instance changes.
            if (animatableChanged || providerRemembered === Composers.EMPTY) {
                providerRemembered = ProgressProvider(animatable, 3)
                composer.updateRememberedValue(providerRemembered)
            }
            val progress = providerRemembered as Action0
            composer.endReplaceGroup()
            val shifted = changed shr 12
            lottieAnimation(
                composition, progress, modifier, false, false, false, renderMode, false, usedAlignment, usedScale,
                true, false, null, asyncUpdates, false, composer,
                ((changed shl 3) and 0x380) or 0x8000008 or (shifted and 0x1c00) or (0xe000 and shifted) or
                    (shifted and 0x70000),
                4096,
                0,
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LottieProgressRestarter(composition, modifier, count, usedAlignment, usedScale, changed, defaults))
            }
        }

        @JvmStatic
        fun navigationButton(
            onClick: Action0,
            actionLabel: String?,
            style: IconButtonStyle?,
            colors: ButtonColorSet?,
            modifier: Modifier?,
            icon: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1616145858)
            var dirty: Int
            // A slot is compared here only when the caller left its bits at 0. A caller that
            // already knows the state passes it through unchanged.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actionLabel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(colors)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(icon)) 131072 else 65536)
            }
            // Skips only when bit 0 is clear and all six parameter slots report "same".
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                IconButtons.iconButton(
                    ClickAction(actionLabel, onClick),
                    modifier,
                    style,
                    colors,
                    null,
                    ComposableLambdas.remember(1624285497, IconSlot(icon, 19), composer),
                    composer,
                    0x30000 or ((dirty shr 9) and 0x70) or (dirty and 0x380) or (dirty and 0x1c00),
                    16,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(NavigationButtonRestarter(onClick, actionLabel, style, colors, modifier, icon, changed))
            }
        }

        @JvmStatic
        fun performanceSection(
            stats: OverviewStats,
            expandable: Boolean,
            filter: StatsFilter,
            items: ImmutableListRef,
            onFilter: Action1,
            onSelect: Action3,
            onOpen: Action1,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(770825559)
            val dirty = changed or (if (composer.changed(stats)) 4 else 2) or
                (if (composer.changedBoolean(expandable)) 32 else 16) or
                (if (composer.changedInstance(filter)) 256 else 128) or
                (if (composer.changedInstance(items)) 2048 else 1024) or
                (if (composer.changedInstance(onFilter)) 16384 else 8192) or
                (if (composer.changedInstance(onSelect)) 131072 else 65536) or
                (if (composer.changedInstance(onOpen)) 1048576 else 524288) or 0xc00000
            val usedModifier: ModifierCompanion?
            if ((0x492493 and dirty) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = ModifierCompanion.INSTANCE
                val optionalIcon = if (expandable) SectionIcons.optional else null
                val icon = SectionIcons.standard
                val header = ComposableLambdas.remember(84137312, SectionHeader(24, stats), composer)
                composer.startReplaceGroup(-1633490746)
                // The click handler is rebuilt when the onOpen slot reports a change (1048576
                // under its mask), or when items changed.
                val invalid = (if ((0x380000 and dirty) == 1048576) 1 else 0) or
                    (if ((dirty and 0x1c00) != 2048 && !composer.changedInstance(items)) 0 else 1)
                var clickRemembered = composer.rememberedValue()
                if (invalid != 0 || clickRemembered === Composers.EMPTY) {
                    clickRemembered = SectionClick(0, onOpen, items)
                    composer.updateRememberedValue(clickRemembered)
                }
                val onClick = clickRemembered as Action0
                composer.endReplaceGroup()
                Sections.section(
                    R.string.overview_section_perf_on_spotify,
                    usedModifier,
                    2,
                    optionalIcon,
                    icon,
                    null,
                    null,
                    header,
                    onClick,
                    true,
                    ComposableLambdas.remember(
                        -1649735206,
                        SectionBody(filter as Any, onFilter as Any, onSelect as Any, 10),
                        composer,
                    ),
                    composer,
                    100860336,
                    432,
                    712,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PerformanceSectionRestarter(
                    stats, expandable, filter, items, onFilter, onSelect, onOpen, usedModifier, changed,
                ))
            }
        }

        @JvmStatic
        fun rssFeedRow(
            changed: Int,
            feedUrl: String,
            composer: Composer,
            onCopied: Action1,
            modifier: ModifierCompanion?,
        ) {
            composer.startRestartGroup(171527185)
            val dirty = changed or (if (composer.changed(feedUrl)) 4 else 2) or 0x30 or
                (if (composer.changedInstance(onCopied)) 256 else 128)
            val usedModifier: ModifierCompanion?
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = ModifierCompanion.INSTANCE
                usedModifier = companion
                val clipboard = composer.consume(CompositionLocals.clipboard) as ClipboardRef
                val columnModifier = app.core.paddingSymmetric(
                    0.0f,
                    Theme.spacing(composer).base.medium,
                    1,
                    companion,
                )
                val columnPolicy = Columns.columnPolicy(Arrangement.Top, UiDefaults.start, composer, 0)
                val columnKey = composer.compoundKeyHash
                // The 64-bit compound key is folded into an Int by XOR of its high and low halves.
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updaters.update(columnPolicy, composer, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updaters.update(columnLocals, composer, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insert, or when the remembered value differs, so an
                // unchanged hash causes no node update.
                if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), columnHash)) {
                    applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updaters.update(columnMaterialized, composer, setModifier)
                val label = ResourceStrings.string(R.string.podcast_page_rss_feed_label_text, composer)
                val labelStyle = Theme.typography(composer).label
                val textColors = Theme.colors(composer).text
                val labelModifier = app.core.padding(
                    companion,
                    0.0f,
                    0.0f,
                    0.0f,
                    Theme.spacing(composer).base.medium,
                    7,
                )
                val labelAlign = TextAlignRef(5)
                ButtonComponent.text(label, labelModifier, labelStyle, textColors.main, labelAlign, 0, false, null, 0, null, composer, 0, 0, 2016)
                val rowModifier = app.core.fillMaxWidth(companion, 1.0f)
                val rowPolicy = Rows.rowPolicy(Arrangement.SpaceBetween, UiDefaults.centerVertically, composer, 0)
                val rowKey = composer.compoundKeyHash
                val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.update(rowPolicy, composer, setPolicy)
                Updaters.update(rowLocals, composer, setLocals)
                if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), rowHash)) {
                    applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                }
                Updaters.update(rowMaterialized, composer, setModifier)
                if (!(1.0f > 0.0)) {
                    Requirements.illegalArgument("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill gives the field whatever width is left after the spacer and
                // the copy button.
                rssFeedField(dirty and 0xe, feedUrl, composer, LayoutWeightElement(1.0f, true))
                Spacers.spacer(
                    composer,
                    app.core.width(companion, Theme.spacing(composer).base.large),
                )
                CopyButtons.copyButton(
                    4,
                    ComposableLambdas.remember(1294020394, SectionBody(onCopied, clipboard, feedUrl), composer),
                    composer,
                    54,
                )
                // Closes the row, then the column, in reverse order of opening.
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RssFeedRowRestarter(feedUrl, usedModifier, onCopied, changed))
            }
        }

        @JvmStatic
        fun rssFeedField(
            changed: Int,
            feedUrl: String,
            composer: Composer,
            modifier: Modifier?,
        ) {
            composer.startRestartGroup(-375193538)
            val textFlags: Int
            if ((changed and 6) == 0) {
                textFlags = (if (composer.changed(feedUrl)) 4 else 2) or changed
            } else {
                textFlags = changed
            }
            val dirty = if ((changed and 0x30) == 0) {
                textFlags or (if (composer.changedInstance(modifier)) 32 else 16)
            } else {
                textFlags
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fieldModifier = androidx.compose.foundation.a.g(2, modifier)
                val style = Theme.typography(composer).body
                composer.startReplaceGroup(1849434622)
                val remembered = composer.rememberedValue()
                val empty = Composers.EMPTY
                val interactions = (
                    if (remembered === empty) ChartLegend.rememberInteractionSource(composer) else remembered
                    ) as InteractionSourceRef
                composer.endReplaceGroup()
                val accent: AccentGroup = Theme.colors(composer).accent
                val accentAgain: AccentGroup = Theme.colors(composer).accent
                val fieldColors = FieldColors.colors(
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, accent.main, accentAgain.main, 0L, 0L, 0L, composer, 0, 2147477503,
                )
                val keyboard = KeyboardOptionsRef.DEFAULT
                composer.startReplaceGroup(1849434622)
                var changeRemembered = composer.rememberedValue()
                if (changeRemembered === empty) {
                    // The change handler is remembered once and is NoOpLambdas.ignoreValue, so the
                    // displayed value always comes from feedUrl.
                    changeRemembered = NoOpLambdas.ignoreValue
                    composer.updateRememberedValue(changeRemembered)
                }
                val onValueChange = changeRemembered as Action1
                composer.endReplaceGroup()
                TextFields.textField(
                    feedUrl, onValueChange, fieldModifier, false, true, style, null, keyboard, null, null, false, 1, 0,
                    interactions, null, fieldColors, composer, (dirty and 0xe) or 0x6030, 100663296, 2867144,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RssFeedFieldRestarter(changed, 2, feedUrl, modifier))
            }
        }

        @JvmStatic
        fun spotifySettingsSection(
            state: SettingsState,
            onAction: Action1,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(521465596)
            val usedModifier: ModifierCompanion?
            if (((changed or (if (composer.changed(state)) 4 else 2) or
                    (if (composer.changedInstance(onAction)) 32 else 16) or 0x180) and 0x93) == 146 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = ModifierCompanion.INSTANCE
                Sections.section(
                    R.string.spotify_settings_section_title,
                    usedModifier,
                    2,
                    null,
                    null,
                    null,
                    R.string.spotify_settings_description,
                    null,
                    null,
                    false,
                    ComposableLambdas.remember(-1859169281, SettingsContent(state, onAction), composer),
                    composer,
                    432,
                    432,
                    1912,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SettingsSectionRestarter(state, onAction, usedModifier, changed, 1))
            }
        }

        /**
         * Owns two dialog flags, leaveDialog and discardDialog. Each dialog is composed only while
         * its flag is true, and the draft's closeRequested drives a launched CloseEffect.
         */
        @JvmStatic
        fun editorScreen(
            onClose: Action0,
            state: EditorState?,
            onEvent: Action1,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-371097071)
            val dirty = changed or (if (composer.changedInstance(onClose)) 4 else 2) or
                (if (composer.changed(state)) 32 else 16) or
                (if (composer.changedInstance(onEvent)) 256 else 128) or 0xc00
            val usedModifier: ModifierCompanion?
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = ModifierCompanion.INSTANCE
                composer.startReplaceGroup(1849434622)
                var discardRemembered = composer.rememberedValue()
                val empty = Composers.EMPTY
                if (discardRemembered === empty) {
                    discardRemembered = States.mutableStateOf(false)
                    composer.updateRememberedValue(discardRemembered)
                }
                val discardDialog = discardRemembered as MutableStateRef
                var leaveRemembered = GroupHelpers.nextRemembered(1849434622, composer, false)
                if (leaveRemembered === empty) {
                    leaveRemembered = States.mutableStateOf(false)
                    composer.updateRememberedValue(leaveRemembered)
                }
                val leaveDialog = leaveRemembered as MutableStateRef
                composer.endReplaceGroup()
                composer.startReplaceGroup(-141988404)
                if (leaveDialog.value as Boolean) {
                    composer.startReplaceGroup(-1633490746)
                    val eventFlags = dirty and 0x380
                    // The dismiss action is rebuilt when the onEvent slot reports a change (256),
                    // or when the flag state instance changed, so it never keeps an old onEvent.
                    val dismissChanged = (eventFlags == 256) or composer.changedInstance(leaveDialog)
                    var dismissRemembered = composer.rememberedValue()
                    if (dismissChanged || dismissRemembered === empty) {
                        dismissRemembered = DismissAction(1, onEvent, leaveDialog)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val onDismiss = dismissRemembered as Action0
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val confirmChanged = if (eventFlags == 256) 1 else 0
                    var confirmRemembered = composer.rememberedValue()
                    if (confirmChanged != 0 || confirmRemembered === empty) {
                        confirmRemembered = ConfirmLeaveAction(onEvent, 22)
                        composer.updateRememberedValue(confirmRemembered)
                    }
                    val onConfirm = confirmRemembered as Action1
                    composer.endReplaceGroup()
                    SharedHelpers.leaveDialog(onDismiss, onConfirm, null, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-141978184)
                if (discardDialog.value as Boolean) {
                    // With no state or no draft, the dialog uses the texts for changes rather than
                    // for a clip.
                    val draft = state?.draft
                    val isClip: Boolean
                    if (draft != null) {
                        isClip = draft.isClip
                    } else {
                        isClip = false
                    }
                    composer.startReplaceGroup(-1633490746)
                    val eventFlags = dirty and 0x380
                    val dismissChanged = (eventFlags == 256) or composer.changedInstance(discardDialog)
                    var dismissRemembered = composer.rememberedValue()
                    if (dismissChanged || dismissRemembered === empty) {
                        dismissRemembered = DismissAction(2, onEvent, discardDialog)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val onDismiss = dismissRemembered as Action0
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val discardChanged = if (eventFlags == 256) 1 else 0
                    var discardActionRemembered = composer.rememberedValue()
                    if (discardChanged != 0 || discardActionRemembered === empty) {
                        discardActionRemembered = DiscardAction(onEvent, 20)
                        composer.updateRememberedValue(discardActionRemembered)
                    }
                    val onDiscard = discardActionRemembered as Action0
                    composer.endReplaceGroup()
                    discardConfirmationDialog(isClip, onDismiss, null, false, onDiscard, composer, 0)
                }
                composer.endReplaceGroup()
                val draft = state?.draft
                val closeRequested: Boolean
                if (draft != null) {
                    closeRequested = draft.closeRequested
                } else {
                    closeRequested = false
                }
                val requested: Boolean = closeRequested
                composer.startReplaceGroup(-1633490746)
                // The effect is rebuilt when the state slot or the onClose slot reports a change.
                val effectChanged = (if ((dirty and 0x70) != 32) 0 else 1) or (if ((dirty and 0xe) != 4) 0 else 1)
                var effectRemembered = composer.rememberedValue()
                if (effectChanged != 0 || effectRemembered === empty) {
                    effectRemembered = CloseEffect(state, onClose, null)
                    composer.updateRememberedValue(effectRemembered)
                }
                val effect = effectRemembered as Action2
                composer.endReplaceGroup()
                // The effect is keyed on requested, so it restarts whenever closeRequested
                // changes.
                Effects.launched(requested, composer, effect)
                Scaffolds.scaffold(
                    ComposableLambdas.remember(1964759884, TopBarContent(11, state), composer),
                    usedModifier,
                    ComposableLambdas.remember(-171123318, EditorBody(1, state, onEvent, discardDialog), composer),
                    ComposableLambdas.remember(
                        -304332799,
                        BottomBarContent(state as Any?, onEvent as Any, leaveDialog as Any, 4),
                        composer,
                    ),
                    0.0f,
                    null,
                    null,
                    null,
                    composer,
                    3510,
                    240,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(EditorScreenRestarter(onClose, state, onEvent, usedModifier, changed, 15))
            }
        }

        @JvmStatic
        fun wrappedCarousel(
            shows: ImmutableListRef,
            selected: WrappedShow,
            onShare: Action1,
            onSelect: Action1,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1905474401)
            val changedFlags = changed or (if (composer.changedInstance(shows)) 4 else 2) or
                (if (composer.changedInstance(selected)) 32 else 16) or
                (if (composer.changedInstance(onShare)) 256 else 128) or
                (if (composer.changedInstance(onSelect)) 2048 else 1024)
            val dirty = (if (composer.changedInstance(modifier)) 16384 else 8192) or changedFlags
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                // An empty list composes nothing. The restart group is closed here and the method
                // returns, because the code below reads shows at the current page, which an empty
                // list does not have.
                if (shows.isEmpty()) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(WrappedCarouselRestarter(shows, selected, onShare, onSelect, modifier, changed, 0))
                        return
                    }
                    return
                }
                composer.startReplaceGroup(5004770)
                val showsChanged = composer.changed(shows)
                var cardsRemembered = composer.rememberedValue()
                val empty = Composers.EMPTY
                if (showsChanged || cardsRemembered === empty) {
                    val cards = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(shows, 10))
                    for (item in shows) {
                        val show = item as WrappedShow
                        cards.add(ShowCardModel(show.id, show.artwork, show.name))
                    }
                    cardsRemembered = ImmutableLists.of(cards)
                    composer.updateRememberedValue(cardsRemembered)
                }
                val cardList = cardsRemembered as ImmutableListRef
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                val selectionChanged = composer.changed(shows) or composer.changed(selected)
                var indexRemembered = composer.rememberedValue()
                // The start page is the position of the first show whose id equals selected.id.
                // When none matches, it falls back to 0.
                if (selectionChanged || indexRemembered === empty) {
                    val iterator = shows.iterator()
                    var position = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1
                            break
                        }
                        if (Objects2.areEqual((iterator.next() as WrappedShow).id, selected.id)) {
                            break
                        }
                        position++
                    }
                    indexRemembered = if (position < 0) 0 else position
                    composer.updateRememberedValue(indexRemembered)
                }
                val startIndex = (indexRemembered as Number).toInt()
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val startChanged = composer.changedInt(startIndex)
                var pageRemembered = composer.rememberedValue()
                // The page state is rebuilt when the start index changes, which resets the current
                // page to that index.
                if (startChanged || pageRemembered === empty) {
                    pageRemembered = IndexState(startIndex)
                    composer.updateRememberedValue(pageRemembered)
                }
                val pageState = pageRemembered as IndexState
                composer.endReplaceGroup()
                val arrangement = spacedBy(28, UiDefaults.centerVertically)
                val horizontal: HorizontalAlignmentRef = UiDefaults.centerHorizontally
                val columnModifier = app.core.fillMaxSize(modifier, 1.0f)
                val columnPolicy = Columns.columnPolicy(arrangement, horizontal, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updaters.update(columnPolicy, composer, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updaters.update(columnLocals, composer, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), columnHash)) {
                    applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updaters.update(columnMaterialized, composer, setModifier)
                val boxModifier = app.core.heightIn(180, 0.0f, 2, companion)
                val boxPolicy = Boxes.boxPolicy(UiDefaults.boxAlignment, false)
                val boxKey = composer.compoundKeyHash
                val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = Modifiers.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.update(boxPolicy, composer, setPolicy)
                Updaters.update(boxLocals, composer, setLocals)
                if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), boxHash)) {
                    applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                Updaters.update(boxMaterialized, composer, setModifier)
                // The title and share id follow the current page. selected only decides the start
                // page.
                showTitle(0, (shows.get(pageState.current()) as WrappedShow).name, composer, null)
                composer.endNode()
                composer.startReplaceGroup(-358837858)
                if (!cardList.isEmpty()) {
                    val current = pageState.current()
                    composer.startReplaceGroup(-1633490746)
                    val pageChanged = composer.changedInstance(pageState) or ((dirty and 0x1c00) == 2048)
                    var handlerRemembered = composer.rememberedValue()
                    if (pageChanged || handlerRemembered === empty) {
                        handlerRemembered = PageChangeHandler(28, pageState, onSelect)
                        composer.updateRememberedValue(handlerRemembered)
                    }
                    val onPageChange = handlerRemembered as Action2
                    composer.endReplaceGroup()
                    Carousels.carousel(
                        cardList,
                        current,
                        onPageChange,
                        app.core.fillMaxWidth(companion, 1.0f),
                        0,
                        composer,
                        0,
                    )
                }
                composer.endReplaceGroup()
                val shareId = (shows.get(pageState.current()) as WrappedShow).shareId
                // A null share id leaves the id value in the link empty. The multi-show subtitle
                // is used when there is more than one card.
                ComposeUtilsKt2.shareFooter(
                    "https://wrapped.example/?id=" + (if (shareId == null) "" else shareId),
                    onShare,
                    null,
                    if (cardList.size > 1) R.string.wrapped_for_creators_2025_subtitle_multi_shows
                    else R.string.wrapped_for_creators_2025_subtitle,
                    composer,
                    (dirty shr 3) and 0x70,
                    4,
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(WrappedCarouselRestarter(shows, selected, onShare, onSelect, modifier, changed, 1))
            }
        }

        @JvmStatic
        fun showTitle(
            changed: Int,
            title: String,
            composer: Composer,
            modifier: Modifier?,
        ) {
            composer.startRestartGroup(-1203210811)
            val usedModifier: Modifier?
            if ((((if (composer.changed(title)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = ModifierCompanion.INSTANCE
                val highlight = UiUtils2.highlightColor(composer)
                val builder = TextBuilder()
                val styleIndex = builder.pushStyle(
                    SpanStyleRef(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, highlight, null, null, 63487,
                    ),
                )
                // pop runs in finally, so the style stack stays balanced even if append throws.
                try {
                    builder.append(title)
                } finally {
                    builder.pop(styleIndex)
                }
                val text = builder.toAnnotatedString()
                val style = TextStyles.title
                val titleModifier = app.core.wrapContentWidth(companion, UiDefaults.centerHorizontally, 2)
                val textColor = UiUtils2.textColor(composer)
                val overflow = TextOverflowRef(3)
                ButtonComponent.richText(text, titleModifier, style, textColor, TextAlignRef(3), null, 0, false, overflow, 0, null, null, composer, 0, 0, 3808)
                usedModifier = companion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ShowTitleRestarter(changed, 1, title, usedModifier))
            }
        }

        @JvmStatic
        fun infoListItem(
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-562001293)
            val dirty = changed or 6
            val usedModifier: ModifierCompanion?
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = ModifierCompanion.INSTANCE
                val horizontal = 0f
                val vertical = Theme.spacing(composer).base.medium
                val padding = PaddingValuesRef(horizontal, vertical, horizontal, vertical)
                ListItems.item(
                    usedModifier,
                    ItemPadding(1, null, 2, padding, null, null, 0, null, 498),
                    null, null, null, null, null, null, null,
                    ItemSlots.defaultIcon,
                    null, null, null,
                    ItemSlots.defaultText,
                    composer,
                    (dirty and 0xe) or 0x40,
                    24582,
                    15356,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListItemRestarter(usedModifier, changed, 6))
            }
        }

        @JvmStatic
        fun subscribersOnlyToggle(
            changed: Int,
            composer: Composer,
            onToggle: Action1,
            checked: Boolean,
        ) {
            val companion = ModifierCompanion.INSTANCE
            composer.startRestartGroup(1697527423)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedBoolean(checked)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggle)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(companion)) 256 else 128) else dirty) and
                    0x93) == 146 && composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val title = ResourceStrings.string(R.string.monetization_subs_only_toggle_title, composer)
                val actionLabel = ResourceStrings.string(R.string.monetization_subs_only_toggle_action_label, composer)
                val fullWidth = app.core.fillMaxWidth(companion, 1.0f)
                composer.startReplaceGroup(1849434622)
                var semanticsRemembered = composer.rememberedValue()
                if (semanticsRemembered === Composers.EMPTY) {
                    semanticsRemembered = SemanticsLambdas.clearSemantics
                    composer.updateRememberedValue(semanticsRemembered)
                }
                val semanticsBlock = semanticsRemembered as Action1
                composer.endReplaceGroup()
                // The semantics block is remembered once and applied to the full-width row that
                // holds the toggle.
                val rowModifier = SemanticsModifiers.semantics(fullWidth, true, semanticsBlock)
                val horizontal = 0f
                val vertical = Theme.spacing(composer).base.medium
                val padding = PaddingValuesRef(horizontal, vertical, horizontal, vertical)
                ListItems.item(
                    rowModifier,
                    ItemPadding(1, null, 2, padding, null, null, 0, null, 498),
                    null, null, null, null, null, null, null,
                    ItemSlots.toggleIcon,
                    ComposableLambdas.remember(-384437177, ToggleSwitch(actionLabel, checked, onToggle, 3), composer),
                    null, null,
                    ComposableLambdas.remember(1857839204, TitleText(title, 27), composer),
                    composer,
                    64,
                    24630,
                    13308,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ToggleRestarter(checked, onToggle, changed, 1))
            }
        }

        @JvmStatic
        fun conditionalListItem(
            visible: Boolean,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(714350678)
            val dirty = (
                if ((changed and 6) == 0) changed or (if (composer.changedBoolean(visible)) 4 else 2) else changed
                ) or 0x30
            val usedModifier: ModifierCompanion?
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = ModifierCompanion.INSTANCE
                // When visible is false nothing is composed, but the restart scope is still
                // registered, so a later change of visible recomposes this item.
                if (visible) {
                    val horizontal = 0f
                    val vertical = Theme.spacing(composer).base.medium
                    val padding = PaddingValuesRef(horizontal, vertical, horizontal, vertical)
                    ListItems.item(
                        usedModifier,
                        ItemPadding(1, null, 2, padding, null, null, 0, null, 498),
                        null, null, null, null, null, null, null,
                        ItemSlots.conditionalIcon,
                        null, null, null,
                        ItemSlots.conditionalText,
                        composer,
                        ((dirty shr 3) and 0xe) or 0x40,
                        24582,
                        15356,
                    )
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ConditionalItemRestarter(visible, usedModifier, changed, 4))
            }
        }

        /**
         * Non-empty spans win. Otherwise a non-collapsed range becomes one underlined span from
         * its start to its end; otherwise the result is empty.
         */
        @JvmStatic
        fun styleRanges(
            range: TextRangeRef?,
            spans: MutableVectorRef?,
        ): List<*> {
            if (spans != null && spans.size != 0) {
                return CollectionPlusKt.copyToList(spans.asList())
            }
            if (range != null) {
                val packed = range.packed
                if (!TextRangeRef.isCollapsed(packed)) {
                    val decoration = TextDecorationRef.underline
                    val style = SpanStyleRef(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61439,
                    )
                    val start = TextRangeRef.start(packed)
                    val end = TextRangeRef.end(packed)
                    return Collections.singletonList(StyleRange(start, end, style))
                }
            }
            return EmptyLists.EMPTY
        }

        @JvmStatic
        fun disposeOnLifecycleDestroy(
            view: ComposeViewRef,
            lifecycle: LifecycleRef,
        ): DisposeHandle {
            // DESTROYED is the lowest lifecycle state, so compareTo <= 0 means the lifecycle is
            // already destroyed and no ON_DESTROY event can still arrive.
            if ((lifecycle as LifecycleImpl).currentState.compareTo(LifecycleStateRef.DESTROYED) <= 0) {
                val message = "Cannot configure " + view + " to disposeComposition at Lifecycle ON_DESTROY: " +
                    lifecycle + "is already destroyed"
                throw IllegalStateException(message.toString())
            }
            val observer = DestroyObserver(8)
            observer.view = view
            lifecycle.addObserver(observer)
            return DisposeHandle(21, lifecycle, observer)
        }

        /**
         * Animates a plain float with a new holder, so it never continues an earlier run.
         * Long.MIN_VALUE makes it start at the next frame.
         */
        @JvmStatic
        fun animate(
            initial: Float,
            target: Float,
            velocity: Float,
            spec: FloatSpec?,
            block: Action2,
            continuation: SuspendFrame,
        ): Any? {
            val converter = Converters.FLOAT
            val startValue: Any = initial
            val targetValue: Any = target
            val startVelocity: Float = velocity
            val velocityVector = FloatVector(startVelocity)
            val animation = FloatOwnerSnapshot(spec, converter, startValue, targetValue, velocityVector)
            val holder = AnimationStateHolder(converter, startValue, velocityVector, 56)
            val callback = FrameCallback(8)
            callback.block = block
            var result = stepAnimation(holder, animation, Long.MIN_VALUE, callback, continuation)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val unit = UnitValue.INSTANCE
            // Any result other than COROUTINE_SUSPENDED is reported as Unit.
            if (result !== suspended) {
                result = unit
            }
            if (result === suspended) {
                return result
            }
            return unit
        }

        /**
         * Suspending frame loop written as an explicit state machine. It returns
         * COROUTINE_SUSPENDED while waiting for a frame, and Unit once the scope is no longer
         * running.
         */
        @JvmStatic
        fun stepAnimation(
            holder: AnimationStateHolder,
            animation: AnimationModel,
            startTimeNanos: Long,
            block: Action1,
            continuation: ContinuationBase,
        ): Any? {
            val frame: StepAnimationFrame
            // A set sign bit in label marks a frame created earlier by this method that is being
            // re-entered. The bit is cleared and the frame is reused; any other continuation gets
            // wrapped in a new frame.
            if (continuation is StepAnimationFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = StepAnimationFrame(continuation)
            }
            val result = frame.result
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val label = frame.label
            val ref: ObjectRefHolder
            val state: AnimationStateHolder
            val currentAnimation: AnimationModel
            val currentBlock: Action1
            var initialValue: Any? = null
            var initialVelocity: AnimVector? = null
            // label 1: resumed after the first frame, label 2: resumed after a following frame
            if (label != 0) {
                if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ref = frame.ref
                currentBlock = frame.block
                currentAnimation = frame.animation
                state = frame.holder
            } else {
                ResultUtils.throwOnFailure(result)
                // On first entry the starting value and velocity come from the animation at play
                // time 0.
                initialValue = animation.valueFromNanos(0L)
                initialVelocity = animation.velocityFromNanos(0L)
                ref = ObjectRefHolder()
                state = holder
                currentAnimation = animation
                currentBlock = block
            }
            try {
                if (label != 0) {
                    ResultUtils.throwOnFailure(result)
                } else if (startTimeNanos != Long.MIN_VALUE) {
                    val converter = animation.typeConverter()
                    val targetValue = animation.targetValue()
                    val cancelHandler = CancelHandler(1)
                    cancelHandler.holder = holder
                    val scope = AnimationScopeState(
                        initialValue, converter, initialVelocity, startTimeNanos, targetValue, startTimeNanos, cancelHandler,
                    )
                    val scale = getScaleFactor(frame.context)
                    doAnimationFrame(scope, startTimeNanos, scale, animation, holder, block)
                    ref.element = scope
                } else {
                    // With no start time the first frame waits for the clock. Holder, animation,
                    // block and ref are stored in the frame before waiting, so a resumption at
                    // label 1 can restore them.
                    val scale = getScaleFactor(frame.context)
                    val firstFrame = FirstFrameCallback()
                    firstFrame.ref = ref
                    firstFrame.initialValue = initialValue
                    firstFrame.animation = animation
                    firstFrame.initialVelocity = initialVelocity
                    firstFrame.holder = holder
                    firstFrame.scale = scale
                    firstFrame.block = block
                    frame.holder = holder
                    frame.animation = animation
                    frame.block = block
                    frame.ref = ref
                    frame.label = 1
                    val frameResult: Any?
                    if (animation.isInfinite()) {
                        frameResult = FrameClocks.awaitInfinite(firstFrame, frame)
                    } else {
                        val lambda = FrameLambda(4)
                        lambda.callback = firstFrame
                        frameResult = ClockLookup.frameClock(frame.context).withFrameNanos(frame, lambda)
                    }
                    if (frameResult === suspended) {
                        return suspended
                    }
                }
                // Runs frame after frame until the scope's running flag turns false. Each pass
                // stores its state for label 2 first, because the wait may suspend.
                do {
                    if (!((ref.element as AnimationScopeState).runningState.value as Boolean)) {
                        return UnitValue.INSTANCE
                    }
                    val scale = getScaleFactor(frame.context)
                    val nextFrame = NextFrameCallback()
                    nextFrame.ref = ref
                    nextFrame.scale = scale
                    nextFrame.animation = currentAnimation
                    nextFrame.holder = state
                    nextFrame.block = currentBlock
                    frame.holder = state
                    frame.animation = currentAnimation
                    frame.block = currentBlock
                    frame.ref = ref
                    frame.label = 2
                    val frameResult: Any?
                    if (currentAnimation.isInfinite()) {
                        frameResult = FrameClocks.awaitInfinite(nextFrame, frame)
                    } else {
                        val lambda = FrameLambda(4)
                        lambda.callback = nextFrame
                        frameResult = ClockLookup.frameClock(frame.context).withFrameNanos(frame, lambda)
                    }
                } while (frameResult !== suspended)
                return suspended
            } catch (e: CancellationException) {
                // On cancellation the scope always stops running. The holder is marked not running
                // only while its last frame time still equals this scope's, so a holder that a
                // later run has already updated keeps its own flag.
                val running = ref.element as AnimationScopeState?
                if (running != null) {
                    running.runningState.value = false
                }
                val last = ref.element as AnimationScopeState?
                if (last != null && last.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.running = false
                }
                // The cancellation is rethrown after this cleanup, so the caller still receives
                // it.
                throw e
            }
        }

        /**
         * Default-argument bridge. The starting velocity is always 0, and mask bit 8 replaces spec
         * with a default spring.
         */
        @JvmStatic
        fun animateDefault(
            initial: Float,
            target: Float,
            spec: FloatSpec?,
            block: Action2,
            continuation: SuspendFrame,
            mask: Int,
        ): Any? {
            return animate(
                initial,
                target,
                0.0f,
                if ((mask and 8) != 0) AnimationSpecDefaults.createSpring(0.0f, 0.0f, null, 7) else spec,
                block,
                continuation,
            )
        }
    }

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8Direct(buffer: ByteBuffer, index: Int, size: Int): String

    abstract fun encodeUtf8(text: String, out: ByteArray, offset: Int, length: Int): Int

    abstract fun partialIsValidUtf8(bytes: ByteArray, index: Int, limit: Int): Int
}
