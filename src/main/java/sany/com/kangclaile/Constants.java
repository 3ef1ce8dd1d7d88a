/*
 * Empty class that declares no fields, constants or methods.
 */
package sany.com.kangclaile;

public class Constants {
}
