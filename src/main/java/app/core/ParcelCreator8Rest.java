/*
 * Rebuilds many model types from a Parcel by an int kind and builds matching typed arrays, so the
 * two static methods act as a Parcelable.Creator keyed by that int. Each case reads fields in the
 * order its type wrote them. A presence int comes before each nullable value, a count before each
 * list or map, and enums arrive as name strings. Kind 28 breaks out of the switch, and the code
 * after it builds a SelectionPageModel. Kinds with no case, such as 1 or 4, go to the default and
 * build a DetailWrapper, and newArray follows the same layout.
 */
package app.core;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * ParcelCreator8's kinds whose types no compiled file holds, moved here verbatim from ParcelCreator8 so that
 * ParcelCreator8 compiles; this file is left out (src/build/left-out.txt names the types). A kind moves back into
 * ParcelCreator8 when its type comes into the build.
 */
final class ParcelCreator8Rest {
  static Object createFromParcel(int type, Parcel in) {
    switch (type) {
      case 0: {
        // Eight strings come first in constructor order, followed by the image model and three
        // flag ints. All three parcelables use ShowSummaryPageModel's class loader.
        String strMetadata0 = in.readString();
        String strMetadata1 = in.readString();
        String strMetadata2 = in.readString();
        String strMetadata3 = in.readString();
        String streaderText = in.readString();
        String strMetadata4 = in.readString();
        String strMetadata5 = in.readString();
        String strMetadata6 = in.readString();
        ShowImageModel imageModel = in.readParcelable(ShowSummaryPageModel.class.getClassLoader());
        boolean isSubscriptionEnabled  = in.readInt() != 0;
        boolean isMultiSubscriptionEnabler  = in.readInt() != 0;
        boolean isPassionee  = in.readInt() != 0;
        CreateCardModel createCardModel = in.readParcelable(ShowSummaryPageModel.class.getClassLoader());
        ParcelableItem6 viewState = in.readParcelable(ShowSummaryPageModel.class.getClassLoader());
        // The entry state is read last as an enum name. Null throws NullPointerException,
        // "RESUMING_SETUP" gives 1, "NEW_SETUP" gives 2, and any other name throws
        // IllegalArgumentException before any object is built.
        String str = in.readString();
        if (str == null)
          throw new NullPointerException("Name is null"); 
        int i;
        if (str.equals("RESUMING_SETUP")) {
          i = 1; 
        } else if (str.equals("NEW_SETUP")) {
          i = 2;
        } else {
          String str6 = "No enum constant com.spotify.s4p.setupshowsummarypage.domain.ShowSummaryEntryState." + str;
          throw new IllegalArgumentException(str6);
        } 
        return
       
          new ShowSummaryPageModel(strMetadata0, strMetadata1, strMetadata2, strMetadata3, streaderText, strMetadata4, strMetadata5, strMetadata6, imageModel, isSubscriptionEnabled, isMultiSubscriptionEnabler, isPassionee, createCardModel, viewState, i );
      }
      case 2: {
        String readString = in.readString();
        boolean noNull3 = in.readInt() != 0;
        return new FlaggedText(readString, noNull3);
      }
      case 3:
        in.readInt();
        return BlankState.INSTANCE;
      case 5:
        in.readInt();
        return InitialState.INSTANCE;
      case 6: {
        // A zero presence int means no ProductOption was written and the value stays null;
        // otherwise the creator reads it in place.
        ProductOption type = (in.readInt() == 0) ? null : ProductOption.CREATOR.createFromParcel(in);
        boolean logoat  = in.readInt() != 0;
        boolean noNull2  = in.readInt() != 0;
        // The product count sizes the list. The empty loop takes the helper's return value as its
        // next index and ends only when that equals the count, so 0 reads nothing.
        int j = in.readInt();
        ArrayList product = new ArrayList(j);
        for (int i = 0; i != j; i = ParcelLists.readInto(ProductOption.CREATOR, in, product, i, 1)) {}
        String str3 = in.readString();
        String str2 = in.readString();
        return
          new ProductSelection( type, logoat, noNull2, product, str3, str2);
      }
      case 7: {
        String pdfFile = in.readString();
        // The two doubles follow the string and are passed to the constructor in the same order.
        double barWidth = in.readDouble();
        double height = in.readDouble();
        return new BarEntry(pdfFile, barWidth, height);
      }
      case 8: {
        BarChartKind chartKind = BarChartKind.CREATOR.createFromParcel(in);
        int j = in.readInt();
        ArrayList arrayList = new ArrayList(j);
        for (int i = 0; i != j; i = ParcelLists.readInto(BarEntry.CREATOR, in, arrayList, i, 1)) {}
        // The read list goes through DateFormatter.toFrozenList, and the model receives that
        // result rather than the ArrayList itself.
        FrozenList pdfName = DateFormatter.toFrozenList(arrayList);
        StringPair cname = in.readParcelable(BarChartModel.class.getClassLoader());
        return
          new BarChartModel(chartKind, pdfName, cname);
      }
      case 9:
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for a null one.
        return BarChartKind.valueOf(in.readString());
      case 10:
        in.readInt();
        return EmptyResult.INSTANCE;
      case 11:
        in.readInt();
        return  NoResult.INSTANCE;
      case 12: {
        String packageName = in.readString();
        ChartData dataConfig = in.readParcelable(ScreenPlayback.class.getClassLoader());
        return new ScreenPlayback(packageName, dataConfig);
      }
      case 13: {
        // The first value is read directly through its creator and the second through
        // readParcelable, so only the second is preceded by a class name.
        ParcelableState3 nimModel = ParcelableState3.CREATOR.createFromParcel(in);
        ParcelableItem5 viewState1 = in.readParcelable(StatePair.class.getClassLoader());
        return new StatePair(nimModel, viewState1);
      }
      case 14: {
        String manufacturer1 = in.readString();
        double aDouble = in.readDouble();
        String sessionId = in.readString();
        String errorType = in.readString();
        return new LabeledEntry( manufacturer1, aDouble, sessionId, errorType);
      }
      case 15: {
        EntryKind nerateModel = EntryKind.CREATOR.createFromParcel(in);
        int j = in.readInt();
        ArrayList arrayList = new ArrayList(j);
        for (int i = 0; i != j; i = ParcelLists.readInto(LabeledEntry.CREATOR, in, arrayList, i, 1)) {}
        FrozenList rieModel = DateFormatter.toFrozenList(arrayList);
        StringPair rupModel = in.readParcelable(MediaFormat2.class.getClassLoader());
        return
          new MediaFormat2( nerateModel, rieModel, rupModel);
      }
      case 16:
        return EntryKind.valueOf(in.readString());
      case 17: {
        SpanItem rEModel = new SpanItem();
        // Fields are assigned directly, and hasGapAfter is true only for the int 1; any other
        // value reads as false.
        rEModel.position = in.readInt();
        rEModel.direction = in.readInt();
        rEModel.hasGapAfter = (in.readInt() == 1);
        int j = in.readInt();
        // The count gates the array. When it is 0 or negative, gaps stays unassigned and
        // readIntArray is skipped; otherwise readIntArray fills a new array of that length.
        if (j > 0) {
          rEModel.gaps = new int[j];
          in.readIntArray(rEModel.gaps);
        } 
        return rEModel;
      }
      case 18: {
        GridSavedState rEGMModel = new GridSavedState();
        rEGMModel.anchorPosition = in.readInt();
        rEGMModel.visibleCount = in.readInt();
        int j = in.readInt();
        // Unlike SpanItem, each count is also kept in a field, so offsetCount or lookupCount can
        // be 0 while its array stays unassigned. The lookup count is read only after the offsets.
        rEGMModel.offsetCount = j;
        if (j > 0) {
          rEGMModel.offsets = new int[j];
          in.readIntArray(rEGMModel.offsets);
        } 
        j = in.readInt();
        rEGMModel.lookupCount = j;
        if (j > 0) {
          rEGMModel.lookup = new int[j];
          in.readIntArray(rEGMModel.lookup);
        } 
        // The three layout flags are true only for the int 1 and are read in this fixed order,
        // before the span items.
        rEGMModel.reverseLayout = (in.readInt() == 1);
        rEGMModel.anchorFromEnd = (in.readInt() == 1);
        rEGMModel.rtl = (in.readInt() == 1);
        // The span items come last and are read as a list using SpanItem's class loader.
        rEGMModel.spanItems = in.readArrayList(SpanItem.class.getClassLoader());
        return rEGMModel;
      }
      case 19: {
        String readString = in.readString();
        RequestKind toModel = (in.readInt() == 0) ? null : RequestKind.CREATOR.createFromParcel(in);
        // The map is optional: a zero flag leaves it null, and otherwise a count is followed by
        // that many key-then-value string pairs.
        LinkedHashMap<String, String> map = null;
        if (in.readInt() != 0) {
          int j = in.readInt();
          map = new LinkedHashMap(j);
          // LinkedHashMap keeps the pairs in read order. A repeated key replaces its earlier
          // value, so the map can end up smaller than the count.
          for (int i = 0; i != j; i++) {
            String str11 = in.readString();
            String str10 = in.readString();
            map.put(str11, str10);
          } 
        } 
        return new KeyedRequest(readString, toModel, map);
      }
      case 20:
        return RequestKind.valueOf(in.readString());
      case 21:
        return ModeKind.valueOf(in.readString());
      case 22: {
        String str14 = in.readString();
        ModeKind flowModel = ModeKind.CREATOR.createFromParcel(in);
        boolean ngIndices1  = in.readInt() != 0;
        return new ModeOption( str14, flowModel, ngIndices1);
      }
      case 23:
        in.readInt();
        return NoSelection.INSTANCE;
      case 24:
        // ParcelRecord reads its own fields from the parcel inside its constructor.
        return new ParcelRecord(in);
      case 25: {
        String str16 = in.readString();
        String str15 = in.readString();
        return new ScreenError(str16, str15);
      }
      case 26: {
        LocationState type1 = in.readParcelable(LocationModel.class.getClassLoader());
        StringPair string = in.readParcelable(LocationModel.class.getClassLoader());
        return new LocationModel(type1, string);
      }
      case 27: {
        String trackEntity = in.readString();
        return new TextModel( trackEntity);
      }
      case 28:
        // Breaking instead of returning sends kind 28 to the code after the switch.
        break;
      default: {
        // Every kind without a case, including 1 and 4, reads a DetailItem through its creator and
        // wraps it.
        DetailItem detailItem = DetailItem.CREATOR.createFromParcel(in);
        return new DetailWrapper(detailItem);
      }
    }
    // Only kind 28 reaches this code. It reads three optional ItemSelection values and an optional
    // ContextItem, each preceded by its presence int, then two parcelables and three flag ints.
    ItemSelection rowId88 = (in.readInt() == 0) ? null : ItemSelection.CREATOR.createFromParcel(in);
    ItemSelection rowid6 = (in.readInt() == 0) ? null : ItemSelection.CREATOR.createFromParcel(in);
    ItemSelection rowId7 = (in.readInt() == 0) ? null : ItemSelection.CREATOR.createFromParcel(in);
    ContextItem context3 = (in.readInt() == 0) ? null : ContextItem.CREATOR.createFromParcel(in);
    StatSource tricsModel3 = in.readParcelable(SelectionPageModel.class.getClassLoader());
    ResponseItem tricsResponse = in.readParcelable(SelectionPageModel.class.getClassLoader());
    boolean noNull7 = in.readInt() != 0;
    boolean noNull6 = in.readInt() != 0;
    boolean noNull5 = in.readInt() != 0;
    // The row count comes next and each row is read with readParcelable one at a time; a count of
    // 0 leaves the list empty.
    int pos50 = in.readInt();
    ArrayList row = new ArrayList(pos50);
    for (int i = 0; i != pos50; i++)
      row.add(in.readParcelable(SelectionPageModel.class.getClassLoader())); 
    return 
      
      
        (new SelectionPageModel( rowId88, rowid6, rowId7, context3, tricsModel3, tricsResponse, noNull7, noNull6, noNull5, row));
  }

  /**
   * The cases mirror createFromParcel so that each kind's array type matches its object. Kind 28
   * breaks to the SelectionPageModel array, and unlisted kinds give a DetailWrapper array.
   */
  static Object[] newArray(int type, int size) {
    switch (type) {
      case 0:
        return new ShowSummaryPageModel[size];
      case 2:
        return new FlaggedText[size];
      case 3:
        return new BlankState[size];
      case 5:
        return new InitialState[size];
      case 6:
        return new ProductSelection[size];
      case 7:
        return new BarEntry[size];
      case 8:
        return new BarChartModel[size];
      case 9:
        return new BarChartKind[size];
      case 10:
        return new EmptyResult[size];
      case 11:
        return new NoResult[size];
      case 12:
        return new ScreenPlayback[size];
      case 13:
        return new StatePair[size];
      case 14:
        return new LabeledEntry[size];
      case 15:
        return new MediaFormat2[size];
      case 16:
        return new EntryKind[size];
      case 17:
        return new SpanItem[size];
      case 18:
        return new GridSavedState[size];
      case 19:
        return new KeyedRequest[size];
      case 20:
        return new RequestKind[size];
      case 21:
        return new ModeKind[size];
      case 22:
        return new ModeOption[size];
      case 23:
        return new NoSelection[size];
      case 24:
        return new ParcelRecord[size];
      case 25:
        return new ScreenError[size];
      case 26:
        return new LocationModel[size];
      case 27:
        return new TextModel[size];
      case 28:
        break;
      default:
        return new DetailWrapper[size];
    }
    return new SelectionPageModel[size];
  }
}
