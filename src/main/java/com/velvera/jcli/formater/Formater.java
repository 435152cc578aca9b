/*
 * Lays out two lists of text pieces as side-by-side fixed-width columns, one output row per pass
 * of the outer loop. On each row, each column packs whole pieces left to right until the next one
 * would overflow. A piece too long for any row is cut at a space, or hard-cut, and its remainder
 * is written back into the caller's array for the next row. Each column is space-padded to its
 * width, and each row is ended with a newline.
 */
package com.velvera.jcli.formater;

/**
 * class Formater
 * <p>
 * <b><PRE>
 * Notice:
 *     This class provides some functions for formatting output text on console.
 * </PRE></b>
 */
public class Formater {
    /**
     * Prints a sample layout: a 28-wide first column and a 10-wide second column, separated by "
     * \", with continuation rows indented by two spaces.
     */
    public static void main(String[] args) throws Exception {
        String[] parameter = new String[] { "list", " ...6666666666666666666666666666666666666666666 67",
                "...6666666666666666666666666666666666666666666 67" };
        String[] helpContent = new String[] { "...6666666666666666666666666666666666666666666666 67",
                " ...666666666666666666666666666666666666666666666 67" };
        Formater commandFormater = new Formater("    ", " \\", 28, 10, "  ", "  ");
        System.out.println(commandFormater.format(parameter, helpContent));
    }

    /**
     * Written at the start of every row, before the first column.
     */
    private String startFormat;
    /**
     * Written between the two columns on every row.
     */
    private String spacingFormat;
    /**
     * Width of the first column; each row's first-column text, including any continuation prefix,
     * is padded or cut to this many characters.
     */
    private int firstSize;
    private int secondSize;
    /**
     * Prefixes for each column on every row after the first; their length counts toward the column
     * width.
     */
    private String firstNewLineFormat;
    private String secondNewLineFormat;

    public Formater(String startFormat, String spacingFormat, int firstSize, int secondSize,
                    String firstNewLineFormat, String secondNewLineFormat) {
        this.startFormat = startFormat;
        this.spacingFormat = spacingFormat;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.firstNewLineFormat = firstNewLineFormat;
        this.secondNewLineFormat = secondNewLineFormat;
    }

    /**
     * Both arrays may be modified: a split piece is replaced in place by its unwritten remainder.
     * If both arrays are empty, the result is an empty string.
     */
    public String format(String[] first, String[] second) {
        StringBuffer sb = new StringBuffer();
        int firstLength = first.length;
        int secondLength = second.length;
        // p and q index the next unwritten piece in first and second; a column whose index has
        // passed the end of its array prints as blanks.
        int p = 0, q = 0;
        boolean isFirsLine = true;
        while (p < firstLength || q < secondLength) {
            sb.append(startFormat);
            if (p < firstLength) {
                StringBuffer tempStr = new StringBuffer();
                if (!isFirsLine) {
                    tempStr.append(firstNewLineFormat);
                }
                while (p < firstLength) {
                    // Whole pieces are appended while they fit; with width 10, "ab" then "cdef"
                    // give "abcdef", and p moves past both.
                    if (tempStr.length() + first[p].length() <= firstSize) {
                        tempStr.append(first[p++]);
                    } else {
                        // The piece is split only if it could not fit even on a fresh row, that
                        // is, it alone is at least the width or overflows after the prefix.
                        // Otherwise the row ends here and the piece is tried whole on the next
                        // row.
                        if (first[p].length() >= firstSize || firstNewLineFormat.length() + first[p].length() > firstSize) {
                            int tempStrLength = tempStr.length();
                            String aString = first[p];
                            // 避免太大破壞第二個欄位
                            do {
                                // 避免整串字都沒有空白
                                int double_blank = aString.lastIndexOf(" ");
                                // No space, or a single space at index 0, leaves nowhere to break,
                                // so the piece is hard-cut to the room left; "abcdefghijkl" in an
                                // empty 10-wide column becomes "abcdefghij", leaving "kl".
                                if (double_blank <= 0 && aString.indexOf(" ") == double_blank) {
                                    aString = aString.substring(0, firstSize - tempStrLength);
                                    break;
                                }
                                // Cuts at the last space and repeats until the text fits; at width
                                // 10, "ab cd efgh ij" becomes "ab cd efgh".
                                aString = aString.subSequence(0, double_blank).toString();
                            } while (tempStrLength + aString.length() > firstSize);
                            tempStr.append(aString);
                            // The remainder keeps its leading space, so " ij" appears on the next
                            // row after the two-space prefix. If only a trailing space would
                            // remain, an empty piece is stored instead, and it is still consumed
                            // on the next row.
                            if (first[p].length() - aString.length() > 1 || !first[p].endsWith(" ")) {
                                aString = first[p].substring(aString.length());
                            } else {
                                aString = "";
                            }
                            first[p] = aString;
                        }
                        // The row ends after a piece is either split or deferred, so a split piece
                        // always ends its row.
                        break;
                    }
                }
                // Pads to exactly the column width so the separator and the second column line up
                // on every row.
                int padding = firstSize - tempStr.length();
                if (padding > 0) {
                    // 表格對齊
                    tempStr.append(String.format("%" + padding + "s", ""));
                }
                sb.append(tempStr);
            } else {
                // Fills the empty first column with blanks to keep the second column aligned.
                sb.append(String.format("%" + firstSize + "s", ""));
            }
            sb.append(spacingFormat);
            // The second column follows the same packing, splitting and padding rules, using
            // secondSize and secondNewLineFormat.
            if (q < secondLength) {
                StringBuffer tempStr = new StringBuffer();
                if (!isFirsLine) {
                    tempStr.append(secondNewLineFormat);
                }
                while (q < secondLength) {
                    if (tempStr.length() + second[q].length() <= secondSize) {
                        tempStr.append(second[q++]);
                    } else {
                        if (second[q].length() >= secondSize || secondNewLineFormat.length() + second[q].length() > secondSize) {
                            int tempStrLength = tempStr.length();
                            String aString = second[q];
                            // 避免太大破壞其他欄位
                            do {
                                // 避免整串字都沒有空白
                                int double_blank = aString.lastIndexOf(" ");
                                if (double_blank <= 0 && aString.indexOf(" ") == double_blank) {
                                    aString = aString.substring(0, secondSize - tempStrLength);
                                    break;
                                }
                                aString = aString.subSequence(0, double_blank).toString();
                            } while (tempStrLength + aString.length() > secondSize);
                            tempStr.append(aString);
                            if (second[q].length() - aString.length() > 1 || !second[q].endsWith(" ")) {
                                aString = second[q].substring(aString.length());
                            } else {
                                aString = "";
                            }
                            second[q] = aString;
                        }
                        break;
                    }
                }
                int padding = secondSize - tempStr.length();
                if (padding > 0) {
                    // 表格對齊
                    tempStr.append(String.format("%" + padding + "s", ""));
                }
                sb.append(tempStr);
            } else {
                sb.append(String.format("%" + secondSize + "s", ""));
            }
            sb.append("\n");
            // From here on, every column begins with its continuation prefix, even when it starts
            // a fresh piece.
            isFirsLine = false;
        }

        return sb.toString();
    }

}
