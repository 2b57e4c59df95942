/*
 * Holds one static xf.a_2 created with the name "BodyTypeAttributeKey".
 */
package rf;

public abstract class h_2 {
    public static final xf.a_2 a = new xf.a_2("BodyTypeAttributeKey");
}
