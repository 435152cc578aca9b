/*
 * Holds one parsed node entry: MAC and IP address, optional id and password, the product key text,
 * its decoded bytes and a flag for whether the text decoded as Base64. Every field can be changed
 * through a setter, and getKey returns the stored array reference itself.
 */
package com.velvera.nmtool;

public class NodeProductKey {
  private String mac = null;
  private String ip = null;
  private String id = null;
  private String pw = null;
  private String nPKey = null;
  private byte[] key = null;
  /**
   * Can be true while key is null: NodeProductKeyUtil.parse sets it whenever decoding succeeds,
   * even when it discards a result that is not 256 bytes.
   */
  private boolean base64 = false;

  public NodeProductKey(String aMac, String aIp, String aId, String aPw, String oKey, byte[] aKey,
      boolean base64) {
    this.mac = aMac;
    this.ip = aIp;
    this.id = aId;
    this.pw = aPw;
    this.nPKey = oKey;
    this.key = aKey;
    this.base64 = base64;
  }

  public String getId() {
    return id;
  }

  public String getIp() {
    return ip;
  }

  public byte[] getKey() {
    return key;
  }

  public String getMac() {
    return mac;
  }

  public String getNPKey() {
    return nPKey;
  }

  public String getPw() {
    return pw;
  }

  public boolean isBase64() {
    return base64;
  }

  public void setBase64(boolean base64) {
    this.base64 = base64;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public void setKey(byte[] key) {
    this.key = key;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public void setNPKey(String nKey) {
    this.nPKey = nKey;
  }

  public void setPw(String pw) {
    this.pw = pw;
  }

}
