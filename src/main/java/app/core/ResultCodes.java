/*
 * Static helpers: statusLabel maps result codes 1, 2 and 3 to labels, and the other three methods
 * add protobuf sizes or join strings with a StringBuilder.
 */
package app.core;

public abstract class ResultCodes {

    public static String statusLabel(int token) {
        if (token != 1) {
            if (token != 2) {
                if (token != 3) {
                    // Codes outside 1 to 3 reach throw null, which throws NullPointerException.
                    throw null;
                }
                return "unknown";
            }
            return "empty_name_results";
        }
        return "empty_email_results";
    }

    /**
     * Only a goes through CodedOutputStream.computeUInt32SizeNoTag (its varint size); b and c are added as given.
     */
    public static int sumOfSizes(int a, int b, int c) {
        // For example, a = 300 needs two varint bytes, so sumOfSizes(300, 4, 1) returns 7.
        int sizeA = com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(a);
        return sizeA + b + c;
    }

    public static String appendLongAndString(long number, String suffix, StringBuilder builder) {
        builder.append(number);
        builder.append(suffix);
        // Returns the builder's entire contents, not just the two appended parts, and the appended
        // text stays in the builder.
        return builder.toString();
    }

    public static String concatFour(String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).toString();
    }
}
