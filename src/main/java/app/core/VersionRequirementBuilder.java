/*
 * Builds a VersionRequirement message field by field and tracks which of its six fields are set in
 * bitField: 1 version, 2 fullVersion, 4 level, 8 errorCode, 16 messageIndex, 32 versionKind.
 * buildPartial copies all values and the set bits into a new message. The merge methods copy only
 * the fields whose bit is set in the source, whether that source is another message or a parsed
 * stream.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class VersionRequirementBuilder extends MessageBuilder2 implements MessageOrBuilder {
    public int bitField;
    public int version;
    public int fullVersion;
    public RequirementLevel level;
    public int errorCode;
    public int messageIndex;
    public VersionKind versionKind;

    /**
     * Gives level and versionKind default values without setting their bits, so both still count
     * as unset.
     */
    public static VersionRequirementBuilder create() {
        VersionRequirementBuilder builder = new VersionRequirementBuilder();
        builder.level = RequirementLevel.ERROR;
        builder.versionKind = VersionKind.LANGUAGE_VERSION;
        return builder;
    }

    @Override
    public final BaseTransitionSpec build() {
        VersionRequirement requirement = buildPartial();
        requirement.isInitialized();
        return requirement;
    }

    @Override
    public final Object clone() {
        VersionRequirementBuilder builder = create();
        builder.mergeFromVersion(buildPartial());
        return builder;
    }

    public final VersionRequirement buildPartial() {
        VersionRequirement requirement = new VersionRequirement(this);
        int i = this.bitField;
        // Set bits pass through one by one, so bitField 0b000101 gives the message bits 5, while
        // all six values are still copied.
        int i2 = (i & 1) == 1 ? 1 : 0;
        requirement.version = this.version;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        requirement.fullVersion = this.fullVersion;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        requirement.level = this.level;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        requirement.errorCode = this.errorCode;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        requirement.messageIndex = this.messageIndex;
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        requirement.versionKind = this.versionKind;
        requirement.bitField = i2;
        return requirement;
    }

    public final void mergeFromVersion(VersionRequirement requirement) {
        // Merging the default instance changes nothing, not even unknownFields.
        if (requirement == VersionRequirement.DEFAULT_INSTANCE) {
            return;
        }
        int i = requirement.bitField;
        if ((i & 1) == 1) {
            int otherVersion = requirement.version;
            this.bitField |= 1;
            this.version = otherVersion;
        }
        if ((i & 2) == 2) {
            int otherFullVersion = requirement.fullVersion;
            this.bitField |= 2;
            this.fullVersion = otherFullVersion;
        }
        if ((i & 4) == 4) {
            RequirementLevel otherLevel = requirement.level;
            // getClass throws NullPointerException if the source holds a null enum while its bit
            // is set, before this builder changes the field.
            otherLevel.getClass();
            this.bitField |= 4;
            this.level = otherLevel;
        }
        int i4 = requirement.bitField;
        if ((i4 & 8) == 8) {
            int otherErrorCode = requirement.errorCode;
            this.bitField |= 8;
            this.errorCode = otherErrorCode;
        }
        if ((i4 & 16) == 16) {
            int otherMessageIndex = requirement.messageIndex;
            this.bitField |= 16;
            this.messageIndex = otherMessageIndex;
        }
        if ((i4 & 32) == 32) {
            VersionKind otherKind = requirement.versionKind;
            otherKind.getClass();
            this.bitField |= 32;
            this.versionKind = otherKind;
        }
        // The source's unknown fields are appended after this builder's own.
        unknownFields = unknownFields.concat(requirement.unknownFields);
    }

    @Override // app.core.MessageBuilder2, app.core.MessageOrBuilder
    public final MessageBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        VersionRequirement partial = null;
        VersionRequirement parsed;
        try {
            try {
                VersionRequirement.PARSER.getClass();
                parsed = new VersionRequirement(input);
            } catch (InvalidProtocolBufferException e) {
                partial = (VersionRequirement) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // On a parse error the partly parsed message is merged before the exception is
            // rethrown. Other failures are rethrown without merging anything.
            if (partial != null) {
                mergeFromVersion(partial);
            }
            throw th;
        }
        mergeFromVersion(parsed);
        return this;
    }

    @Override // app.core.MessageBuilder2
    public final MessageBuilder2 mergeFromMessage(ot6 message) {
        // message must be a VersionRequirement or the cast throws ClassCastException.
        mergeFromVersion((VersionRequirement) message);
        return this;
    }
}
