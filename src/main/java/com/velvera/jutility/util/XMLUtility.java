package com.velvera.jutility.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * XMLUtility: reads and writes dom4j documents in files
 */
public class XMLUtility {

    /**
     * Writes a document to a file (UTF-8, indented), replacing what the file held
     * @param file the file
     * @param doc the document
     * @throws UncheckedIOException if the file cannot be written
     */
    public static void writeToXML(File file, Document doc) {
        try (OutputStream out = new FileOutputStream(file)) {
            XMLWriter writer = new XMLWriter(out, OutputFormat.createPrettyPrint());
            writer.write(doc);
            writer.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads a document from a file
     * @param file the file
     * @return the document, or an empty document when the file holds no well-formed XML
     */
    public static Document readXML(File file) {
        try {
            return SAXReader.createDefault().read(file);
        } catch (DocumentException e) {
            return DocumentHelper.createDocument();
        }
    }
}
