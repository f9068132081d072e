/*
 * Has no fields or methods, so every instance holds no data.
 */
package app.model2;

public class EmptyModel {
}
