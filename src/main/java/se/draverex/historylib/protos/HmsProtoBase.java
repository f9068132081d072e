/*
 * Declares no members; being abstract, it can be instantiated only through a subclass.
 */
package se.draverex.historylib.protos;

public abstract class HmsProtoBase {
}
