// Stand-in for the maker's event sender (com.spotify.eventsender.FragmentsContainer): the list of context fragments
// stored with an event; writes and parses its wire form.
package com.spotify.eventsender;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import standin.StandInMessage;

public final class FragmentsContainer extends StandInMessage {
  private static final FragmentsContainer DEFAULT_INSTANCE = new FragmentsContainer();
  private ArrayList<Fragment> fragments = new ArrayList<>();

  public static FragmentsContainer getDefaultInstance() { return DEFAULT_INSTANCE; }

  public static Builder newBuilder() { return new Builder(new FragmentsContainer()); }

  /**
   * A null fragment is stored as given in this stub, unlike generated protobuf code, which throws
   * NullPointerException for a null element.
   */
  public static void addFragment(FragmentsContainer m, Fragment fragment) { m.fragments.add(fragment); }

  public List<Fragment> getFragmentsList() { return Collections.unmodifiableList(fragments); }

  public static FragmentsContainer parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return parse(new FragmentsContainer(), bytes);
  }

  @Override
  protected StandInMessage copy() {
    FragmentsContainer copy = (FragmentsContainer) super.copy();
    copy.fragments = new ArrayList<>(fragments);
    return copy;
  }

  @Override
  protected void write(CodedOutputStream out) throws IOException {
    for (Fragment fragment : fragments) writeMessage(out, 1, fragment);
  }

  @Override
  protected boolean read(CodedInputStream in, int field) throws IOException {
    if (field != 1) return false;
    fragments.add(Fragment.parseFrom(in.readByteArray()));
    return true;
  }
}
