/*
 * An empty class: it declares no fields, methods or behaviour.
 */
package mt;

public class Config_PlayerDeath {

}
