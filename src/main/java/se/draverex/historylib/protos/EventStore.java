package se.draverex.historylib.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class EventStore extends GeneratedMessageLite<EventStore, EventStore.Builder> implements MessageLiteOrBuilder {
    private static final EventStore DEFAULT_INSTANCE = new EventStore();
    public static final int HMSEVENT_FIELD_NUMBER = 1;
    private static volatile Parser<EventStore> PARSER;
    private Internal.ProtobufList<HmsEvent> hmsEvent_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<EventStore, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(EventStore.getDefaultInstanceForBuilder());
        }

        public Builder addHmsEvent(HmsEvent value) {
            copyOnWrite();
            EventStore.applyAddHmsEvent((EventStore) this.instance, value);
            return this;
        }

        public Builder clearHmsEvent() {
            copyOnWrite();
            EventStore.applyClearHmsEvent((EventStore) this.instance);
            return this;
        }

        public List<HmsEvent> getHmsEventList() {
            return Collections.unmodifiableList(((EventStore) this.instance).getHmsEventList());
        }

        public Builder addAllHmsEvent(Iterable<? extends HmsEvent> values) {
            copyOnWrite();
            EventStore.applyAddAllHmsEvent((EventStore) this.instance, values);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventStore.class, DEFAULT_INSTANCE);
    }

    private EventStore() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EventStore prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventStore parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventStore parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventStore parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventStore parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventStore parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventStore parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventStore parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventStore parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventStore parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventStore parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventStore parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventStore parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addAllHmsEvent(Iterable<? extends HmsEvent> iterable) {
        ensureHmsEventIsMutable();
        AbstractMessageLite.addAll(iterable, this.hmsEvent_);
    }

    private void addHmsEvent(HmsEvent hmsEvent) {
        hmsEvent.getClass();
        ensureHmsEventIsMutable();
        this.hmsEvent_.add(hmsEvent);
    }

    private void addHmsEvent(int index, HmsEvent hmsEvent) {
        hmsEvent.getClass();
        ensureHmsEventIsMutable();
        this.hmsEvent_.add(index, hmsEvent);
    }

    private void clearHmsEvent() {
        this.hmsEvent_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureHmsEventIsMutable() {
        if (!this.hmsEvent_.isModifiable()) {
            this.hmsEvent_ = GeneratedMessageLite.mutableCopy(this.hmsEvent_);
        }
    }

    public static EventStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void applyAddAllHmsEvent(EventStore eventStore, Iterable iterable) {
        eventStore.addAllHmsEvent(iterable);
    }

    static EventStore getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventStore> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeHmsEvent(int i) {
        ensureHmsEventIsMutable();
        this.hmsEvent_.remove(i);
    }

    private void setHmsEvent(int i, HmsEvent hmsEvent) {
        hmsEvent.getClass();
        ensureHmsEventIsMutable();
        this.hmsEvent_.set(i, hmsEvent);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventStore();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"hmsEvent_", HmsEvent.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventStore> parser = PARSER;
                if (parser == null) {
                    synchronized (EventStore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EventStore>(DEFAULT_INSTANCE);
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

    public HmsEvent getHmsEvent(int index) {
        return (HmsEvent) this.hmsEvent_.get(index);
    }

    public int getHmsEventCount() {
        return this.hmsEvent_.size();
    }

    public List<HmsEvent> getHmsEventList() {
        return this.hmsEvent_;
    }

    public HmsEventOrBuilder getHmsEventOrBuilder(int i) {
        return (HmsEventOrBuilder) this.hmsEvent_.get(i);
    }

    public List<? extends HmsEventOrBuilder> getHmsEventOrBuilderList() {
        return this.hmsEvent_;
    }

    static void applyAddHmsEvent(EventStore eventStore, HmsEvent hmsEvent) {
        eventStore.addHmsEvent(hmsEvent);
    }

    static void applyClearHmsEvent(EventStore eventStore) {
        eventStore.clearHmsEvent();
    }
}
