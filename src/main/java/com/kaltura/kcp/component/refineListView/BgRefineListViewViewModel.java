/*
 * Holds the state of a refine panel: one sort choice spread over seven Boolean flags, and one row
 * list filled either with genres or with search types. onClick_sort picks a sort, and settingGenre
 * keeps genre checks consistent after a row is toggled. getSort, getGenreQuery and
 * getSearchTypeQuery turn that state into request strings. The flags and refineList are
 * observable, so bound views redraw when they change. The query builders pick their strings by row
 * code, not by the row's stored value.
 */
package com.kaltura.kcp.component.refineListView;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class BgRefineListViewViewModel extends BaseViewModel {
    public ObservableField<Boolean> isDefault = new ObservableField<>(false);
    /**
     * Newest starts selected, so getSort returns START_DATE_DESC until another sort is picked.
     */
    public ObservableField<Boolean> isNewest = new ObservableField<>(true);
    public ObservableField<Boolean> isMostLike = new ObservableField<>(false);
    public ObservableField<Boolean> isMostView = new ObservableField<>(false);
    public ObservableField<Boolean> isMostPopular = new ObservableField<>(false);
    public ObservableField<Boolean> isAtoZ = new ObservableField<>(false);
    public ObservableField<Boolean> isZtoA = new ObservableField<>(false);
    /**
     * settingGenreList and settingSearchList set this flag and isSearchTypeListShow to opposite
     * values.
     */
    public ObservableField<Boolean> isGenreListShow = new ObservableField<>(false);
    public ObservableField<Boolean> isSearchTypeListShow = new ObservableField<>(false);
    public ObservableField<Boolean> isPick = new ObservableField<>(false);
    public ObservableField<String> listTitle = new ObservableField<>();
    /**
     * Shared row list for whichever setting method ran; as an ObservableArrayList it notifies
     * bound views on each add.
     */
    public final ObservableArrayList<BgRefineListItemViewModel> refineList = new ObservableArrayList<>();


    @Override
    protected void onSuccessRequest(int specificCode, ResultHashMap response) {

    }

    @Override
    protected boolean onErrorRequest(int specificCode, ResultHashMap message) {
        return true;
    }

    @Override
    protected boolean onNetworkError(int specificCode, ResultHashMap message) {
        return true;
    }

    public BgRefineListViewViewModel() {
    }

    /**
     * Appends 23 genre rows with codes 3 to 25, with only All Drama checked. It does not clear
     * refineList first, so it belongs on an empty list and not after settingSearchList.
     */
    public void settingGenreList() {
        isGenreListShow.set(true);
        isSearchTypeListShow.set(false);

        listTitle.set(BGString.title_sort_genre);

        // Code 3 is All Drama, which settingGenre and getGenreQuery treat as a catch-all that
        // excludes every other genre.
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_all_drama, "category='Drama'", 3, true));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_romatic_comedy, "(and genre='Romantic Comedy' category='Drama')", 4, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_romance, "genre='Romance'", 5, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_melodrama, "(and genre='Melodrama' category='Drama')", 6, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_drama, "genre='Drama'", 7, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_crime, "genre='Crime'", 8, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_action, "genre='Action'", 9, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_thriller, "genre='Thriller'", 10, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_horror, "genre='Horror'", 11, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_history, "(and genre='History' category='Drama')", 12, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_medical, "genre='Medical'", 13, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_music, "genre='Music'", 14, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_school, "genre='School'", 15, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_teenage, "genre='Teenage'", 16, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_comedy, "genre='Comedy'", 17, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_family, "genre='Family'", 18, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_sports, "genre='Sports'", 19, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_law, "genre='Law'", 20, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_fantasy, "genre='Fantasy'", 21, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_mystery, "genre='Mystery'", 22, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_scifi, "genre='Sci-Fi'", 23, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_webisode, "genre='Webisode'", 24, false));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_telenovela, "genre='Telenovela'", 25, false));
    }

    /**
     * Appends the two search-type rows, Title (code 27) checked and Actor (code 26) unchecked,
     * also without clearing the list.
     */
    public void settingSearchList() {
        isGenreListShow.set(false);
        isSearchTypeListShow.set(true);

        listTitle.set(BGString.title_search_type);

        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_title, "Name~'%s'", 27, true));
        refineList.add(new BgRefineListItemViewModel(BGString.refine_title_actor, "Main cast~'%s'", 26, false));
    }


    /*
        리스트뷰의 클랙에 따라 장르 필터링
     */
    public void settingGenre(BgRefineListItemViewModel clickListItem) {
        // Runs after the row's check has already been toggled, so isChecked here holds the new
        // state.
        if (clickListItem.getCode() == 3 /* allDrama */) {
            // All Drama has just turned on, so every other row is turned off.
            if (clickListItem.isChecked.get()) {
                for (BgRefineListItemViewModel listItem : refineList) {
                    if (listItem.getCode() == 3 /* allDrama */)
                        continue;

                    listItem.isChecked.set(false);
                }
            }
        } else {
            // A specific genre has just turned on, so All Drama is turned off. Turning a genre off
            // changes nothing at this step.
            if (clickListItem.isChecked.get()) {
                // allDrama Off
                for (BgRefineListItemViewModel listItem : refineList) {
                    if (listItem.getCode() == 3 /* allDrama */) {
                        listItem.isChecked.set(false);
                        break;
                    }
                }
            }
        }
        int selectedItemCount = 0;
        for (BgRefineListItemViewModel listItem : refineList) {
            if (listItem.isChecked.get())
                selectedItemCount++;
        }
        // If nothing is left checked, All Drama is checked again. Example: only Romance is checked
        // and the user taps Romance, so the count is 0 and All Drama comes back. Tapping All Drama
        // while it is the only checked row toggles it off, and this step turns it straight back
        // on.
        if(selectedItemCount == 0) {
            for (BgRefineListItemViewModel listItem : refineList) {
                if (listItem.getCode() == 3 /* allDrama */) {
                    listItem.isChecked.set(true);
                }
            }
        }
    }

    /*
        클릭된 정렬리스트 화면 설정
     */
    public void onClick_sort(View view) {
        // Each matching id sets its own flag and clears the other six, leaving exactly one sort
        // flag true; an unknown id changes nothing. No branch here ever sets isMostPopular to
        // true.
        int id = view.getId();
        if (id == R.id.defaultLayout) {
            isDefault.set(true);
            isNewest.set(false);
            isMostLike.set(false);
            isMostView.set(false);
            isMostPopular.set(false);
            isAtoZ.set(false);
            isZtoA.set(false);
        } else if (id == R.id.newestLayout) {
            isDefault.set(false);
            isNewest.set(true);
            isMostLike.set(false);
            isMostView.set(false);
            isMostPopular.set(false);
            isAtoZ.set(false);
            isZtoA.set(false);

        } else if (id == R.id.mostlikeLayout) {
            isDefault.set(false);
            isNewest.set(false);
            isMostLike.set(true);
            isMostView.set(false);
            isMostPopular.set(false);
            isAtoZ.set(false);
            isZtoA.set(false);
        } else if (id == R.id.mostviewLayout) {
            isDefault.set(false);
            isNewest.set(false);
            isMostLike.set(false);
            isMostView.set(true);
            isMostPopular.set(false);
            isAtoZ.set(false);
            isZtoA.set(false);
        } else if (id == R.id.atozLayout) {
            isDefault.set(false);
            isNewest.set(false);
            isMostLike.set(false);
            isMostView.set(false);
            isMostPopular.set(false);
            isAtoZ.set(true);
            isZtoA.set(false);

        } else if (id == R.id.ztoaLayout) {
            isDefault.set(false);
            isNewest.set(false);
            isMostLike.set(false);
            isMostView.set(false);
            isMostPopular.set(false);
            isAtoZ.set(false);
            isZtoA.set(true);
        }
    }

    /*
        필터링된 정려기준 반환
     */
    public String getSort() {
        // Fallback when no flag is set.
        String sort = "START_DATE_DESC";
        // Flags are tested in this fixed order, so if more than one were true the earlier one
        // would win.
        if (isDefault.get()) {
            sort = "DEFAULT";
        } else if (isNewest.get()) {
            sort = "START_DATE_DESC";
        } else if (isMostLike.get()) {
            sort = "LIKES_DESC";
        } else if (isMostView.get()) {
            sort = "VIEWS_DESC";
        } else if (isMostPopular.get()) {
            sort = "RATINGS_DESC";
        } else if (isAtoZ.get()) {
            sort = "NAME_ASC";
        } else if (isZtoA.get()) {
            sort = "NAME_DESC";
        }
        return sort;
    }

    /*
        필터링된 장르 리스트 반환
     */
    public String getGenreQuery() {
        // genre holds the current row's term and query holds the accumulated result, built in list
        // order.
        String genre = "";
        String query = "";
        for (BgRefineListItemViewModel model : refineList) {
            if (model.isChecked.get()) {
                // A checked All Drama empties the result and stops the loop, so the method returns
                // an empty string whatever other rows are checked.
                if (model.getCode() == 3) {
                    // all drama
                    query = "";
                    break;
                }

                // These strings repeat the values given in settingGenreList instead of reading
                // getValue, so a change to a genre must be made in both places.
                if (model.getCode() == 4) {
                    // Romantic Comedy
                    // (and genre='Romantic Comedy' category='Drama')
                    genre = "(and genre='Romantic Comedy' category='Drama')";
                } else if (model.getCode() == 5) {
                    //Romance
                    genre = "genre='Romance'";
                } else if (model.getCode() == 6) {
                    //Melodrama
                    genre = "(and genre='Melodrama' category='Drama')";
                } else if (model.getCode() == 7) {
                    //Drama
                    genre = "genre='Drama'";
                } else if (model.getCode() == 8) {
                    //Crime
                    genre = "genre='Crime'";
                } else if (model.getCode() == 9) {
                    //Action
                    genre = "genre='Action'";
                } else if (model.getCode() == 10) {
                    //Thriller
                    genre = "genre='Thriller'";
                } else if (model.getCode() == 11) {
                    //Horror
                    genre = "genre='Horror'";
                } else if (model.getCode() == 12) {
                    //History
                    genre = "(and genre='History' category='Drama')";
                } else if (model.getCode() == 13) {
                    //Medical
                    genre = "genre='Medical'";
                } else if (model.getCode() == 14) {
                    //Music
                    genre = "genre='Music'";
                } else if (model.getCode() == 15) {
                    //School
                    genre = "genre='School'";
                } else if (model.getCode() == 16) {
                    //Teenage
                    genre = "genre='Teenage'";
                } else if (model.getCode() == 17) {
                    //Comedy
                    genre = "genre='Comedy'";
                } else if (model.getCode() == 18) {
                    //Family
                    genre = "genre='Family'";
                } else if (model.getCode() == 19) {
                    //Sports
                    genre = "genre='Sports'";
                } else if (model.getCode() == 20) {
                    //Law
                    genre = "genre='Law'";
                } else if (model.getCode() == 21) {
                    //Fantasy
                    genre = "genre='Fantasy'";
                } else if (model.getCode() == 22) {
                    //Mystery
                    genre = "genre='Mystery'";
                } else if (model.getCode() == 23) {
                    //Sci-Fi
                    genre = "genre='Sci-Fi'";
                } else if (model.getCode() == 24) {
                    //Webisode
                    genre = "genre='Webisode'";
                } else if (model.getCode() == 25) {
                    //Telenovela
                    genre = "genre='Telenovela'";
                } else {
                    query = "";
                }

                // Each new term goes in front of the result. With Romance then Crime checked, the
                // first pass gives genre='Romance' and the second gives (or genre='Crime'
                // genre='Romance'). A third term nests as (or third (or genre='Crime'
                // genre='Romance')).
                if(Common.isNotNullString(query)) {
                    query = String.format("(or %s %s)", genre, query);
                } else {
                    query = genre;
                }
            }
        }
        // Empty when nothing is checked or when All Drama is checked.
        return query;
    }

    /*
        필터링된 검색타입 반환
     */
    public String getSearchTypeQuery(String searchKeyword) {
        // Uses the same accumulation as getGenreQuery, with searchKeyword placed inside each
        // pattern.
        String keyword = "";
        String query = "";

        for (BgRefineListItemViewModel model : refineList) {
            if (model.isChecked.get()) {
                if (model.getCode() == 27) {
                    //Title
                    keyword = String.format("Name~'%s'", searchKeyword);
                } else if (model.getCode() == 26) {
                    //Actor
                    keyword = String.format("Main cast~'%s'", searchKeyword);
                } else {
                    query = "";
                }

                // With both rows checked and keyword "love", Title comes first in the list, so the
                // result is (or Main cast~'love' Name~'love'). With no row checked it returns an
                // empty string.
                if(Common.isNotNullString(query)) {
                    query = String.format("(or %s %s)", keyword, query);
                } else {
                    query = keyword;
                }
            }
        }
        return query;
    }


    /*
        picks 화면 정렬 리스트 초기화 - default 선택됨
     */
    public void settingPickList() {
        // Turns Pick mode on with Default selected. Only isNewest is cleared, so any other sort
        // flag already set stays true alongside Default. getSort still returns DEFAULT because
        // isDefault is tested first.
        isPick.set(true);
        isDefault.set(true);
        isNewest.set(false);
    }
}
