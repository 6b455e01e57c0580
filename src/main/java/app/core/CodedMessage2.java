/*
 * Holds one message in protocol buffer wire form: three int fields, a three-valued enum, one
 * nested message, two repeated lists of messages, and the bytes of any fields the parser did not
 * recognise. The parsing constructor fills the fields and bitField, d() writes them back in field
 * order followed by the unknown bytes, and a() and isInitialized() cache their answers in the
 * memoized fields. Presence of the five single fields is tracked only through bitField, so a field
 * read with its default value is still marked present and written again.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class CodedMessage2 extends ot6 {
    public static final vx7 PARSER = new vx7(14);
    public static final CodedMessage2 DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 number_, 2 count_, 4 tristate_, 8 nested_, 16 size_; d() and a() include a
     * single field only when its bit is set, and the repeated lists have no bit.
     */
    public int bitField;
    public int number_;
    public int count_;
    public List extensions_;
    public List items_;
    public c9b nested_;
    public int size_;
    public h8b tristate_;
    public final k71 unknownFields;
    /**
     * Cache for isInitialized(): -1 means not yet computed, 0 false and 1 true.
     */
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * Cached result of a(); -1 means not yet computed, and nothing here resets it, so the fields
     * must not change after the first a() call or the cached size goes stale.
     */
    public int memoizedSerializedSize = -1;

    static {
        CodedMessage2 defaultInstance = new CodedMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.number_ = 0;
        defaultInstance.count_ = 0;
        defaultInstance.tristate_ = h8b.TRUE;
        defaultInstance.nested_ = c9b.t;
        defaultInstance.size_ = 0;
        List list = Collections.EMPTY_LIST;
        defaultInstance.items_ = list;
        defaultInstance.extensions_ = list;
    }

    @Override
    public final dt6 b() {
        return g8b.e();
    }

    @Override
    public final dt6 c() {
        g8b builder = g8b.e();
        builder.f(this);
        return builder;
    }

    @Override
    public final void d(a31 output) {
        // Computes and caches the serialized size first, so memoizedSerializedSize is filled
        // before any field is written.
        a();
        if ((this.bitField & 1) == 1) {
            output.I(1, this.number_);
        }
        if ((this.bitField & 2) == 2) {
            output.I(2, this.count_);
        }
        if ((this.bitField & 4) == 4) {
            output.H(3, this.tristate_.a);
        }
        if ((this.bitField & 8) == 8) {
            output.K(4, this.nested_);
        }
        if ((this.bitField & 16) == 16) {
            output.I(5, this.size_);
        }
        // Each list element is written as its own field 6 or field 7 entry, in list order, after
        // all single fields.
        for (int i = 0; i < this.items_.size(); i++) {
            output.K(6, (x2) this.items_.get(i));
        }
        for (int i2 = 0; i2 < this.extensions_.size(); i2++) {
            output.K(7, (x2) this.extensions_.get(i2));
        }
        // The unknown fields are passed to output last, after every known field.
        output.N(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The nested message is checked only when bit 8 marks it present. Example: bitField 9 (1 +
        // 8) checks nested_, while bitField 1 skips it and goes straight to the lists.
        if ((this.bitField & 8) != 8 || this.nested_.isInitialized()) {
            for (int i = 0; i < this.items_.size(); i++) {
                if (!((CodedMessage2) this.items_.get(i)).isInitialized()) {
                    // The first failing element decides: the result is cached as 0 and later
                    // elements are not checked.
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            for (int i2 = 0; i2 < this.extensions_.size(); i2++) {
                if (!((CodedMessage2) this.extensions_.get(i2)).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int a() {
        int computeInt32Size;
        int f;
        int computeMessageSize;
        // Any value other than the -1 sentinel is returned without walking the fields again.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if ((this.bitField & 1) == 1) {
            computeInt32Size = a31.e(1, this.number_) + 0;
        } else {
            computeInt32Size = 0;
        }
        if ((this.bitField & 2) == 2) {
            computeInt32Size += a31.e(2, this.count_);
        }
        if ((this.bitField & 4) == 4) {
            computeInt32Size += a31.d(3, this.tristate_.a);
        }
        if ((this.bitField & 8) == 8) {
            computeMessageSize = a31.g(4, this.nested_) + computeInt32Size;
        } else {
            computeMessageSize = computeInt32Size;
        }
        if ((this.bitField & 16) == 16) {
            f = a31.e(5, this.size_) + computeMessageSize;
        } else {
            f = computeMessageSize;
        }
        // Each element adds its own a31.g term, matching the one write per element in d().
        for (int i2 = 0; i2 < this.items_.size(); i2++) {
            f += a31.g(6, (x2) this.items_.get(i2));
        }
        for (int i3 = 0; i3 < this.extensions_.size(); i3++) {
            f += a31.g(7, (x2) this.extensions_.get(i3));
        }
        // The unknown bytes count in full, and the total is cached before it is returned.
        int size = this.unknownFields.size() + f;
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Reads tags until tag 0, or until input.q returns false for an unknown tag. Tags are field
     * number times 8 plus wire type, so 8, 16, 24 and 40 are fields 1, 2, 3 and 5 read as varints,
     * and 34, 50 and 58 are fields 4, 6 and 7 read as length-delimited messages.
     */
    public CodedMessage2(vv1 input, y86 extensionRegistry) {
        try {
            boolean done = false;
            this.number_ = 0;
            this.count_ = 0;
            this.tristate_ = h8b.TRUE;
            this.nested_ = c9b.t;
            this.size_ = 0;
            // Both lists start as the shared immutable empty list and are swapped for a fresh
            // ArrayList only when their first element arrives.
            this.extensions_ = this.items_ = Collections.EMPTY_LIST;
            i71 unknownFieldsOutput = new i71();
            // Unrecognised fields are written into unknownFieldsOutput through this stream and
            // become unknownFields when parsing ends.
            a31 unknownFieldsStream = a31.v(unknownFieldsOutput, 1);
            // Bit 0x20 marks that items_ has been replaced by a fresh ArrayList and 0x40 does the
            // same for extensions_; they keep later elements from discarding earlier ones and tell
            // the finally block which lists to wrap.
            int mutableBits = 0;
            try {
                while (!done) {
                    try {
                        int tag = input.n();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField |= 1;
                                this.number_ = input.k();
                                break;
                            case 16:
                                this.bitField |= 2;
                                this.count_ = input.k();
                                break;
                            case 24: {
                                // Raw values map 0 to TRUE, 1 to FALSE and 2 to NULL. Example: a
                                // raw value of 5 leaves value null, so tag 24 and 5 go to the
                                // unknown stream, bit 4 stays clear and tristate_ keeps its
                                // earlier value.
                                int rawValue = input.k();
                                h8b value = null;
                                if (rawValue == 0) {
                                    value = h8b.TRUE;
                                } else if (rawValue == 1) {
                                    value = h8b.FALSE;
                                } else if (rawValue == 2) {
                                    value = h8b.NULL;
                                }
                                if (value == null) {
                                    // unrecognised enum values are kept as unknown fields
                                    unknownFieldsStream.R(tag);
                                    unknownFieldsStream.R(rawValue);
                                } else {
                                    this.bitField |= 4;
                                    this.tristate_ = value;
                                }
                                break;
                            }
                            case 34: {
                                b9b nestedBuilder = null;
                                // A builder of the earlier value exists only when bit 8 is already
                                // set, so a second or later field 4 merges instead of replacing
                                // the first.
                                if ((this.bitField & 8) == 8) {
                                    nestedBuilder = c9b.o(this.nested_);
                                }
                                this.nested_ = (c9b) input.g(c9b.u, extensionRegistry);
                                if (nestedBuilder != null) {
                                    // merge into the previously read value
                                    nestedBuilder.g(this.nested_);
                                    this.nested_ = nestedBuilder.e();
                                }
                                this.bitField |= 8;
                                break;
                            }
                            case 40:
                                this.bitField |= 16;
                                this.size_ = input.k();
                                break;
                            case 50:
                                if ((mutableBits & 0x20) != 32) {
                                    this.items_ = new ArrayList();
                                    mutableBits |= 0x20;
                                }
                                this.items_.add(input.g(PARSER, extensionRegistry));
                                break;
                            case 58:
                                if ((mutableBits & 0x40) != 64) {
                                    this.extensions_ = new ArrayList();
                                    mutableBits |= 0x40;
                                }
                                this.extensions_.add(input.g(PARSER, extensionRegistry));
                                break;
                            default:
                                // Any other tag is handed to input.q with the unknown stream; when
                                // it returns false the loop ends just as for tag 0.
                                if (!input.q(tag, unknownFieldsStream)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures reach callers as InvalidProtocolBufferException
                        // carrying the same message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                }
            } finally {
                // Runs even when parsing fails, so a filled list is wrapped read-only and the
                // final unknownFields is assigned on every path out of the constructor.
                if ((mutableBits & 0x20) == 32) {
                    this.items_ = Collections.unmodifiableList(this.items_);
                }
                if ((mutableBits & 0x40) == 64) {
                    this.extensions_ = Collections.unmodifiableList(this.extensions_);
                }
                try {
                    unknownFieldsStream.m();
                } catch (IOException ignored) {
                    // a failed flush of the unknown fields is ignored
                } finally {
                    this.unknownFields = unknownFieldsOutput.m();
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves the constructor as the same Throwable object.
            throw sneakyThrow(thrown);
        }
    }

    public CodedMessage2(g8b builder) {
        // Only unknownFields is assigned here; every other field keeps its Java default except the
        // two memo caches, which start at -1.
        this.unknownFields = builder.a;
    }

    public CodedMessage2() {
        // DEFAULT_INSTANCE is built through this constructor, so its unknown fields are k71.a.
        this.unknownFields = k71.a;
    }

    // rethrows checked parse errors without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
