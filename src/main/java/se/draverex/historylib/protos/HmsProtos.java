/*
 * Abstract and empty, so it holds no state and cannot itself be instantiated.
 */
package se.draverex.historylib.protos;

public abstract class HmsProtos {
}
