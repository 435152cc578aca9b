/*
 * Abstract console printer that writes everything to the PrintStream given at construction.
 * Subclasses supply help text for a code plus a header and a footer, and printHelp prints the help
 * text between them. Error, exception and invalid-command lines start with configurable titles
 * that are empty by default. The array helpers either join elements with a separator or print one
 * element per line.
 */
package com.velvera.jcli.outputer;

import java.io.PrintStream;

/**
 * Outputer
 */
public abstract class Outputer {
    protected PrintStream output;
    /**
     * Only stored and returned here; none of this class's output depends on it.
     */
    private boolean isShellMode = false;
    private String titleError = "";
    private String titleException = "";
    private String titleInvalidCommand = "";

    protected Outputer(PrintStream output) {
        this.output = output;
    }

    /**
     * Must return help text for the code; printHelp(char) needs that text to contain a newline.
     */
    protected abstract String getHelp(char helpCode);

    /**
     * 建立一個單一字串顯示陣列物件的內容
     * 
     * @param objs
     * @param split
     */
    public String getPrintArray(Object objs[], String split) {
        StringBuffer msg = new StringBuffer();
        int length = objs.length;
        int current = 0;
        // The separator goes only between elements, so {1, 2, 3} with ", " gives "1, 2, 3", and an
        // empty array gives "".
        for (Object obj : objs) {
            msg.append(obj);
            if (++current < length) {
                msg.append(split);
            }
        }
        return msg.toString();
    }

    public String getTitleError() {
        return titleError;
    }

    public String getTitleException() {
        return titleException;
    }

    public String getTitleInvalidCommand() {
        return titleInvalidCommand;
    }

    public boolean isShellMode() {
        return isShellMode;
    }

    /**
     * 以單一字串顯示陣列物件的內容
     * 
     * @param objs
     * @param split
     */
    public void printArray(Object objs[], String split) {
        StringBuffer msg = new StringBuffer();
        int length = objs.length;
        int current = 0;
        for (Object obj : objs) {
            msg.append(obj);
            if (++current < length) {
                msg.append(split);
            }
        }
        // Printed without a trailing newline.
        this.printMessage(msg.toString());
    }

    public void printError(String errorContent) {
        // A period is always appended after the error text.
        output.println(titleError + errorContent + ".");
    }

    public void printException(Exception e) {
        output.println(this.getTitleException() + e.getLocalizedMessage());
    }

    public abstract void printHead();

    public void printHelp(char helpCode) {
        // Everything from the last newline on is dropped, so "a\nb\n" prints as "a\nb". Text with
        // no newline makes StringBuffer.delete throw on the start index of -1.
        StringBuffer help = new StringBuffer(this.getHelp(helpCode));
        this.printHead();

        // 去除多餘換行符號
        help.delete(help.lastIndexOf("\n"), help.length());
        output.println(help);
        this.printTail();
    }

    public void printHelp(String help) {
        this.printHead();
        // 去除多餘換行符號
        int end = help.lastIndexOf("\n");
        // Unlike the char version, text without a newline is printed whole.
        output.println(end < 0 ? help : help.substring(0, end));
        this.printTail();
    }

    public void printInvalidCommand(String command) {
        // An empty command prints just the title and a period; otherwise the command follows in
        // quotes.
        if (command.isEmpty())
            output.println(titleInvalidCommand + command + ".");
        else
            output.println(titleInvalidCommand + " \"" + command + "\"" + ".");
    }

    /**
     * 以每個字一行的方式顯示陣列物件的內容
     * 
     * @param objs
     */
    public void printlnArray(Object objs[]) {
        StringBuffer msg = new StringBuffer();
        // Every element, including the last, is followed by a newline.
        for (Object obj : objs) {
            msg.append(obj);
            msg.append("\n");
        }
        this.printMessage(msg.toString());
    }

    /**
     * 顯示一般訊息並以換行來結束輸出的字串
     * 
     * @param message
     */
    public void printlnMessage(String message) {
        output.println(message);
    }

    /**
     * 顯示一般訊息，並以 formatted stings 的方式顯示
     * 
     * @param message
     * @param args
     */
    public void printlnMessage(String message, Object... args) {
        // printf does not end the line, so an empty println adds the line break.
        output.printf(message, args);
        output.println("");
    }

    /**
     * 顯示一般訊息
     * 
     * @param message
     */
    public void printMessage(String message) {
        output.print(message);
    }

    /**
     * 顯示定義好的格式的字串
     * 
     * @param message
     * @param args
     */
    public void printMessage(String message, Object... args) {
        output.printf(message, args);
    }

    protected abstract void printTail();

    public void setShellMode(boolean mode) {
        this.isShellMode = mode;
    }

    public void setTitleError(String titleError) {
        this.titleError = titleError;
    }

    public void setTitleException(String titleException) {
        this.titleException = titleException;
    }

    public void setTitleInvalidCommand(String titleInvalidCommand) {
        this.titleInvalidCommand = titleInvalidCommand;
    }
}
