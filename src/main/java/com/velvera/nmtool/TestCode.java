/*
 * Manual entry point that runs one command against a fixed server address and port. It copies the
 * English message file into the working directory, builds an NMTool over standard input and
 * output, points it at the license folder, then passes the command line for the version query.
 */
package com.velvera.nmtool;

import com.velvera.license.GUIDMismatchException;
import com.velvera.license.LicenseException;
import com.velvera.license.ProductDetailsException;
import com.velvera.nmtool.outputer.NMOutputer;
import com.velvera.nmtool.parser.NMParser;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;

public class TestCode {

  public static void main(String[] args) throws NoSuchAlgorithmException, UnsupportedEncodingException,
      GUIDMismatchException, ProductDetailsException, IOException, LicenseException, ParseException, Exception {
    // REPLACE_EXISTING lets repeated runs overwrite the copy left by a previous run instead of
    // failing.
    Files.copy(new File("language/messages_en_us.property").toPath(),
        new File("messages_en_us.property").toPath(), StandardCopyOption.REPLACE_EXISTING);
     NMTool aNmTool = new NMTool(new NMParser(System.in, new NMOutputer(
     System.out)));
     aNmTool.setLicenseFolder("./lib/");
     String ip = "10.136.33.22";
     String port = "8688";
     String[] commandLine = {ip, port, "dcmGeneral", "version"};
     aNmTool.parse(commandLine);

  }

}
