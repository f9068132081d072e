package se.draverex.historylib.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HmsEvent extends GeneratedMessageLite<HmsEvent, HmsEvent.Builder> implements HmsEventOrBuilder {
    public static final int APPIDENTIFIER_FIELD_NUMBER = 3;
    private static final HmsEvent DEFAULT_INSTANCE = new HmsEvent();
    public static final int DEVICEID_FIELD_NUMBER = 2;
    public static final int DEVICELANGUAGE_FIELD_NUMBER = 5;
    public static final int EVENTNAME_FIELD_NUMBER = 1;
    public static final int EVENTTIME_FIELD_NUMBER = 4;
    public static final int HMSAPPID_FIELD_NUMBER = 7;
    public static final int HMSPLACEID_FIELD_NUMBER = 9;
    public static final int HMSTOURID_FIELD_NUMBER = 8;
    public static final int MESSAGE_FIELD_NUMBER = 10;
    private static volatile Parser<HmsEvent> PARSER = null;
    public static final int TOURLANGUAGE_FIELD_NUMBER = 6;
    private String appIdentifier_ = "";
    private String deviceId_ = "";
    private String deviceLanguage_ = "";
    private String eventName_ = "";
    private String eventTime_ = "";
    private String hmsAppId_ = "";
    private String hmsPlaceId_ = "";
    private String hmsTourId_ = "";
    private String message_ = "";
    private String tourLanguage_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<HmsEvent, Builder> implements HmsEventOrBuilder {
        private Builder() {
            super(HmsEvent.getDefaultInstanceForBuilder());
        }

        public Builder setDeviceId(String value) {
            copyOnWrite();
            HmsEvent.applyDeviceId((HmsEvent) this.instance, value);
            return this;
        }

        public Builder setDeviceLanguage(String value) {
            copyOnWrite();
            HmsEvent.applyDeviceLanguage((HmsEvent) this.instance, value);
            return this;
        }

        public Builder setEventName(String value) {
            copyOnWrite();
            HmsEvent.applyEventName((HmsEvent) this.instance, value);
            return this;
        }

        public Builder setEventTime(String value) {
            copyOnWrite();
            HmsEvent.applyEventTime((HmsEvent) this.instance, value);
            return this;
        }

        public Builder setHmsPlaceId(String value) {
            copyOnWrite();
            HmsEvent.applyHmsPlaceId((HmsEvent) this.instance, value);
            return this;
        }

        public Builder setHmsTourId(String value) {
            copyOnWrite();
            HmsEvent.applyHmsTourId((HmsEvent) this.instance, value);
            return this;
        }

        public Builder setTourLanguage(String value) {
            copyOnWrite();
            HmsEvent.applyTourLanguage((HmsEvent) this.instance, value);
            return this;
        }

        public Builder setAppIdentifier(String value) {
            copyOnWrite();
            HmsEvent.applyAppIdentifier((HmsEvent) this.instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HmsEvent.class, DEFAULT_INSTANCE);
    }

    private HmsEvent() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HmsEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HmsEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HmsEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HmsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HmsEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HmsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HmsEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HmsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HmsEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HmsEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HmsEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HmsEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HmsEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearAppIdentifier() {
        this.appIdentifier_ = getDefaultInstance().getAppIdentifier();
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearDeviceLanguage() {
        this.deviceLanguage_ = getDefaultInstance().getDeviceLanguage();
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void clearEventTime() {
        this.eventTime_ = getDefaultInstance().getEventTime();
    }

    private void clearHmsAppId() {
        this.hmsAppId_ = getDefaultInstance().getHmsAppId();
    }

    private void clearHmsPlaceId() {
        this.hmsPlaceId_ = getDefaultInstance().getHmsPlaceId();
    }

    private void clearHmsTourId() {
        this.hmsTourId_ = getDefaultInstance().getHmsTourId();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearTourLanguage() {
        this.tourLanguage_ = getDefaultInstance().getTourLanguage();
    }

    public static HmsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static HmsEvent getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HmsEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppIdentifier(String value) {
        value.getClass();
        this.appIdentifier_ = value;
    }

    private void setAppIdentifierBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appIdentifier_ = value.toStringUtf8();
    }

    private void setDeviceId(String value) {
        value.getClass();
        this.deviceId_ = value;
    }

    private void setDeviceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceId_ = value.toStringUtf8();
    }

    private void setDeviceLanguage(String value) {
        value.getClass();
        this.deviceLanguage_ = value;
    }

    private void setDeviceLanguageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceLanguage_ = value.toStringUtf8();
    }

    private void setEventName(String value) {
        value.getClass();
        this.eventName_ = value;
    }

    private void setEventNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventName_ = value.toStringUtf8();
    }

    private void setEventTime(String value) {
        value.getClass();
        this.eventTime_ = value;
    }

    private void setEventTimeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventTime_ = value.toStringUtf8();
    }

    private void setHmsAppId(String value) {
        value.getClass();
        this.hmsAppId_ = value;
    }

    private void setHmsAppIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.hmsAppId_ = value.toStringUtf8();
    }

    private void setHmsPlaceId(String value) {
        value.getClass();
        this.hmsPlaceId_ = value;
    }

    private void setHmsPlaceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.hmsPlaceId_ = value.toStringUtf8();
    }

    private void setHmsTourId(String value) {
        value.getClass();
        this.hmsTourId_ = value;
    }

    private void setHmsTourIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.hmsTourId_ = value.toStringUtf8();
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void setTourLanguage(String value) {
        value.getClass();
        this.tourLanguage_ = value;
    }

    private void setTourLanguageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tourLanguage_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HmsEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ\tȈ\nȈ", new Object[]{"eventName_", "deviceId_", "appIdentifier_", "eventTime_", "deviceLanguage_", "tourLanguage_", "hmsAppId_", "hmsTourId_", "hmsPlaceId_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HmsEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (HmsEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<HmsEvent>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAppIdentifier() {
        return this.appIdentifier_;
    }

    public ByteString getAppIdentifierBytes() {
        return ByteString.copyFromUtf8(this.appIdentifier_);
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public String getDeviceLanguage() {
        return this.deviceLanguage_;
    }

    public ByteString getDeviceLanguageBytes() {
        return ByteString.copyFromUtf8(this.deviceLanguage_);
    }

    public String getEventName() {
        return this.eventName_;
    }

    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    public String getEventTime() {
        return this.eventTime_;
    }

    public ByteString getEventTimeBytes() {
        return ByteString.copyFromUtf8(this.eventTime_);
    }

    public String getHmsAppId() {
        return this.hmsAppId_;
    }

    public ByteString getHmsAppIdBytes() {
        return ByteString.copyFromUtf8(this.hmsAppId_);
    }

    public String getHmsPlaceId() {
        return this.hmsPlaceId_;
    }

    public ByteString getHmsPlaceIdBytes() {
        return ByteString.copyFromUtf8(this.hmsPlaceId_);
    }

    public String getHmsTourId() {
        return this.hmsTourId_;
    }

    public ByteString getHmsTourIdBytes() {
        return ByteString.copyFromUtf8(this.hmsTourId_);
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public String getTourLanguage() {
        return this.tourLanguage_;
    }

    public ByteString getTourLanguageBytes() {
        return ByteString.copyFromUtf8(this.tourLanguage_);
    }

    static void applyDeviceId(HmsEvent hmsEvent, String value) {
        hmsEvent.setDeviceId(value);
    }

    static void applyDeviceLanguage(HmsEvent hmsEvent, String value) {
        hmsEvent.setDeviceLanguage(value);
    }

    static void applyEventName(HmsEvent hmsEvent, String value) {
        hmsEvent.setEventName(value);
    }

    static void applyEventTime(HmsEvent hmsEvent, String value) {
        hmsEvent.setEventTime(value);
    }

    static void applyAppIdentifier(HmsEvent hmsEvent, String value) {
        hmsEvent.setAppIdentifier(value);
    }

    static void applyTourLanguage(HmsEvent hmsEvent, String value) {
        hmsEvent.setTourLanguage(value);
    }

    static void applyHmsTourId(HmsEvent hmsEvent, String value) {
        hmsEvent.setHmsTourId(value);
    }

    static void applyHmsPlaceId(HmsEvent hmsEvent, String value) {
        hmsEvent.setHmsPlaceId(value);
    }
}
