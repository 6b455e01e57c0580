package com.spotify.connectivity.hosts.esperanto.proto;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EsServiceType {
  private EsServiceType() {}
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  
  public enum ServiceTypeEnum
      implements Internal.EnumLite {
    /**
     * <code>BACKEND_RPC = 0;</code>
     */
    BACKEND_RPC(0),
    /**
     * <code>BACKEND_STREAMING = 1;</code>
     */
    BACKEND_STREAMING(1),
    UNRECOGNIZED(-1);

    /**
     * <code>BACKEND_RPC = 0;</code>
     */
    public static final int BACKEND_RPC_VALUE = 0;
    /**
     * <code>BACKEND_STREAMING = 1;</code>
     */
    public static final int BACKEND_STREAMING_VALUE = 1;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ServiceTypeEnum valueOf(int value) {
      return forNumber(value);
    }

    public static ServiceTypeEnum forNumber(int value) {
      switch (value) {
        case 0: return BACKEND_RPC;
        case 1: return BACKEND_STREAMING;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ServiceTypeEnum>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ServiceTypeEnum> internalValueMap =
          new Internal.EnumLiteMap<ServiceTypeEnum>() {
            @Override
            public ServiceTypeEnum findValueByNumber(int number) {
              return ServiceTypeEnum.forNumber(number);
            }
          };

    public static Internal.EnumVerifier internalGetVerifier() {
      return ServiceTypeEnumVerifier.INSTANCE;
    }

    public static final class ServiceTypeEnumVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new ServiceTypeEnumVerifier();

      private ServiceTypeEnumVerifier() {}

      @Override
      public boolean isInRange(int number) {
        return ServiceTypeEnum.forNumber(number) != null;
      }
    };

    private final int value;

    private ServiceTypeEnum(int value) {
      this.value = value;
    }
  }

  public  static final class ServiceType extends
      GeneratedMessageLite<
          ServiceType, ServiceType.Builder> implements
      ServiceTypeOrBuilder {
    public static final int SERVICETYPE_FIELD_NUMBER = 1;
    private int serviceType_;
    /**
     * <code>ServiceTypeEnum serviceType = 1;</code>
     * @return The enum numeric value on the wire for serviceType.
     */
    @Override
    public int getServiceTypeValue() {
      return serviceType_;
    }
    /**
     * <code>ServiceTypeEnum serviceType = 1;</code>
     * @return The serviceType.
     */
    @Override
    public ServiceTypeEnum getServiceType() {
      ServiceTypeEnum result = ServiceTypeEnum.forNumber(serviceType_);
      return result == null ? ServiceTypeEnum.UNRECOGNIZED : result;
    }
    /**
     * <code>ServiceTypeEnum serviceType = 1;</code>
     * @param value Sets the value.
     */
    private void setServiceType(ServiceTypeEnum value) {
      serviceType_ = value.getNumber();

    }
    /**
     * <code>ServiceTypeEnum serviceType = 1;</code>
     */
    private void clearServiceType() {

      serviceType_ = 0;
    }

    /**
     * <code>ServiceTypeEnum serviceType = 1;</code>
     * @param value The enum numeric value on the wire for serviceType to set.
     */
    private void setServiceTypeValue(int value) {
        serviceType_ = value;
    }

    public static ServiceType parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Builder newBuilder(ServiceType prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        GeneratedMessageLite.Builder<
            ServiceType, Builder> implements
        ServiceTypeOrBuilder {
      // Construct using ServiceType.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>ServiceTypeEnum serviceType = 1;</code>
       * @return The enum numeric value on the wire for serviceType.
       */
      @Override
      public int getServiceTypeValue() {
        return instance.getServiceTypeValue();
      }
      /**
       * <code>ServiceTypeEnum serviceType = 1;</code>
       * @param value The enum numeric value on the wire for serviceType to set.
       * @return This builder for chaining.
       */
      public Builder setServiceTypeValue(int value) {
        copyOnWrite();
        instance.setServiceTypeValue(value);
        return this;
      }

      /**
       * <code>ServiceTypeEnum serviceType = 1;</code>
       * @return The serviceType.
       */
      @Override
      public ServiceTypeEnum getServiceType() {
        return instance.getServiceType();
      }
      /**
       * <code>ServiceTypeEnum serviceType = 1;</code>
       * @param value The serviceType to set.
       * @return This builder for chaining.
       */
      public Builder setServiceType(ServiceTypeEnum value) {
        copyOnWrite();
        instance.setServiceType(value);
        return this;
      }
      /**
       * <code>ServiceTypeEnum serviceType = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearServiceType() {
        copyOnWrite();
        instance.clearServiceType();
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Cases are GeneratedMessageLite.MethodToInvoke ordinals; any other ordinal throws.
      switch (method.ordinal()) {
        case 3: {
          return new ServiceType();
        }
        case 4: {
          return new Builder();
        }
        case 2: {
            Object[] objects = new Object[] {
              "serviceType_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<ServiceType> parser = PARSER;
          if (parser == null) {
              synchronized (ServiceType.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
          return parser;
      }
      case 0: {
          return Byte.valueOf((byte) 1);
      }
      }
      throw null;
    }


    private static final ServiceType DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ServiceType();
      GeneratedMessageLite.registerDefaultInstance(
        ServiceType.class, DEFAULT_INSTANCE);
    }

    public static ServiceType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ServiceType> PARSER;

    public static Parser<ServiceType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ServiceType parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static ServiceType parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServiceType parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServiceType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ServiceType parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServiceType parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ServiceType parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServiceType parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ServiceType parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServiceType parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ServiceType parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

  }

  public interface ServiceTypeOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>ServiceTypeEnum serviceType = 1;</code>
     * @return The enum numeric value on the wire for serviceType.
     */
    int getServiceTypeValue();
    /**
     * <code>ServiceTypeEnum serviceType = 1;</code>
     * @return The serviceType.
     */
    ServiceTypeEnum getServiceType();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    public boolean isInitialized();
  }


}
