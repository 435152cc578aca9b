/*
 * Turns semicolon-separated text lines into NodeProductKey objects. parse handles one line: it
 * splits the fields, checks MAC, IP and the optional id and password through
 * ProductKeyListInstance, then tries to Base64-decode the key. parseNodeProductKeyListFromFile
 * reads a whole file into memory, skips blank and comment lines, and feeds the rest to parse in
 * file order.
 */
package com.velvera.nmtool;

import com.sun.org.apache.xml.internal.security.utils.Base64;
import com.velvera.swproductkey.ProductKeyListInstance;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NodeProductKeyUtil {

  public static NodeProductKey parse(String aLine) {
    // split drops trailing empty fields, so "m;i;" yields two fields and the line is rejected
    // below.
    String[] results = aLine.split(";");
    String productKey = "";
    String retMac = null;
    String retIp = null;
    String retId = null;
    String retPw = null;
    byte[] retKey = null;
    boolean isBase64 = false;
    // Three fields are mac;ip;key and five are mac;ip;id;pw;key; any other count returns null.
    if (results.length == 3) {
      retMac = results[0].trim();
      retIp = results[1].trim();
      productKey = results[2].trim();
    } else if (results.length == 5) {
      retMac = results[0].trim();
      retIp = results[1].trim();
      retId = results[2].trim();
      retPw = results[3].trim();
      productKey = results[4].trim();
    } else
      return null;

    if (!ProductKeyListInstance.validMacAddress(retMac)) {
      return null;
    }

    if (!ProductKeyListInstance.validIpAddress(retIp)) {
      return null;
    }

    if ((retId != null) && !ProductKeyListInstance.validIpmiIdOrPw(retId)) {
      return null;
    }

    if ((retPw != null) && !ProductKeyListInstance.validIpmiIdOrPw(retPw)) {
      return null;
    }

    if (productKey.length() == 0) {
      return null;
    }

    try {
      retKey = Base64.decode(productKey.getBytes("UTF-8"));
      // A decoded key must be exactly 256 bytes; other lengths keep the text but drop the bytes.
      if (retKey.length != 256) {
        retKey = null;
      }
      // Set even when the bytes were dropped above, so a true flag with a null key means the
      // decoded length was wrong.
      isBase64 = true;
    } catch (Exception ex) {
      // not a Base64 key; keep it as plain text
    }

    return new NodeProductKey(retMac, retIp, retId, retPw, productKey, retKey, isBase64);
  }

  public static List<NodeProductKey> parseNodeProductKeyListFromFile(String aFile) throws IOException {
    List<String> lines = new ArrayList<String>();
    FileReader fileReader = new FileReader(new File(aFile));



    BufferedReader bufferedReader = new BufferedReader(fileReader);
    String aLine = null;
    while ((aLine = bufferedReader.readLine()) != null) {
      lines.add(aLine);
    }
    fileReader.close();
    List<NodeProductKey> npkList = new ArrayList<NodeProductKey>();
    for (String line : lines) {
      if (line.trim().length() == 0)
        continue;
      if (line.trim().indexOf("#") == 0)
        continue;
      // Lines that parse rejects are added as null entries, so callers must expect nulls in the
      // list.
      npkList.add(parse(line));
    }
    return npkList;
  }

}
