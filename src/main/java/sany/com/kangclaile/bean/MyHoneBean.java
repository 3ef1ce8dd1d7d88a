/*
 * Empty class: no fields and no methods, so it carries no data.
 */
package sany.com.kangclaile.bean;

public class MyHoneBean {
}
