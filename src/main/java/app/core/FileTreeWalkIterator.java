/*
 * Lazily walks a file tree from walk.start, using a stack of WalkState frames. Each computeNext
 * steps the top frame, pops any frame that is used up, and pushes a new directory frame for each
 * subdirectory it meets. walk.direction picks whether that frame is top-down or bottom-up. State 1
 * means nextValue is ready and state 2 means the walk is over, so a start that is neither a
 * directory nor a file ends the walk before the first step.
 */
package app.core;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;

public final class FileTreeWalkIterator extends StepIterator {
    public final FileWalk walk;
    public final ArrayDeque stack;

    public FileTreeWalkIterator(FileWalk fileWalk) {
        this.walk = fileWalk;
        this.stack = new ArrayDeque();
        if(fileWalk.start.isDirectory()) {
            this.stack.push(this.directoryState(fileWalk.start));
            return;
        }
        if(fileWalk.start.isFile()) {
            this.stack.push(new SingleFileState(fileWalk.start));
            return;
        }
        this.state = 2;
    }

    @Override
    public void computeNext() {
        File file;
        while(true) {
            ArrayDeque stack = this.stack;
            WalkState top = (WalkState)stack.peek();
            if(top == null) {
                file = null;
                break;
            }
            file = top.step();
            if(file == null) {
                stack.pop();
                continue;
            }
            // A file is emitted when it is the frame's own root (the directory reporting itself),
            // when it is not a directory, or when the stack has reached Integer.MAX_VALUE frames.
            // Any other directory is descended into rather than emitted here.
            if(file.equals(top.root) || !file.isDirectory() || stack.size() >= 0x7FFFFFFF) {
                break;
            }
            stack.push(this.directoryState(file));
        }
        if(file != null) {
            this.nextValue = file;
            this.state = 1;
            return;
        }
        this.state = 2;
    }

    public final DirectoryState directoryState(File directory) {
        // Ordinal 0 builds a top-down frame and ordinal 1 a bottom-up one; any other ordinal
        // throws NoWhenBranchMatchedException.
        switch(Strings2.ordinalOf(this.walk.direction)) {
            case 0: {
                return new TopDownDirectoryState(this, directory);
            }
            case 1: {
                return new BottomUpDirectoryState(this, directory);
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
