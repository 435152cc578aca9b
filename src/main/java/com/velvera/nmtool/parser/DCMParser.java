/*
 * Base for command-group parsers; subclasses reach output, server calls and return codes through
 * nmParser.
 */
package com.velvera.nmtool.parser;

public class DCMParser {
  protected NMParser nmParser;

  public DCMParser(NMParser nmParser) {
    this.nmParser = nmParser;
  }
}
