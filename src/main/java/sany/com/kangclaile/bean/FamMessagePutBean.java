package sany.com.kangclaile.bean;

/**
 * Sent invitations: the same answer shape as the received ones (family/getFamMessage.do).
 */
public class FamMessagePutBean extends FamMessageGetBean {
}
