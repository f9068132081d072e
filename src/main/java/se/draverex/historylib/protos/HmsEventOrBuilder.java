/*
 * Empty interface implemented by both HmsEvent and its Builder; it declares no accessors of its
 * own.
 */
package se.draverex.historylib.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HmsEventOrBuilder extends MessageLiteOrBuilder {
}
