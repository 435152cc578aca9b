/*
 * Abstract base for argument parsers; subclasses implement parse and report through the Outputer
 * given to the constructor.
 */
package com.velvera.jcli.parser;

import com.velvera.jcli.outputer.Outputer;

/**
 * Parser
 */
public abstract class Parser {
    protected Outputer outputer;
    
    public Parser(Outputer outputer) {
        this.outputer = outputer;
    }
    
    /**
     * 將根據所傳進來的指令參數解析並進行相對應的處理
     * @param args
     */
    public abstract void parse(String[] args);

}
