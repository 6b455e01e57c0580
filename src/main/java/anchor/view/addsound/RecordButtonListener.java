package anchor.view.addsound;

/**All the things the record button needs to do*/
public interface RecordButtonListener {
    boolean handleClick();
    void startRecording();
    void stopRecording();

    /**
     * Body for Java implementers to delegate to; always returns false.
     */
    final class DefaultImpls {
        public static boolean handleClick(RecordButtonListener recordButtonListener) {
            return false;
        }
    }
}
