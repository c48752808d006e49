/*
 * Gson model of a paged info gate response: a list of pages, each with its form fields as
 * InfoGateFieldData and a Meta block holding title, background image, style, terms and conditions,
 * collapse and progress bar settings. Every type is Serializable, so a parsed response can be put
 * whole into a Bundle.
 */
package com.belravel.nba.mobile.infogate.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

import java.io.Serializable;
import java.util.List;

public class InfoGateData implements SSOResource, Serializable {

    /**
     * Stays null when the response has no pages key, so callers must check before iterating.
     */
    @SerializedName("pages")
     private List<Page> pages;

    public List<Page> getPages() {
        return pages;
    }

    public static class Page implements Serializable {
        @SerializedName("fields")
	    private List<InfoGateFieldData> fields;

        @SerializedName("meta")
        private Meta meta;


        public Meta getMeta() {
            return meta;
        }
        public List<InfoGateFieldData> getFields() {
            return fields;
        }


        public static class Meta implements Serializable {
            /**
             * JSON label maps to title, imgUrl to backgroundImgUrl and skipEnabled to skip; the
             * remaining fields keep their JSON names.
             */
            @SerializedName("label")
            private String title;

            @SerializedName("imgUrl")
            private String backgroundImgUrl;

            @SerializedName("skipEnabled")
            private Boolean skip;

            @SerializedName("style")
            private String style;

            @SerializedName("termsAndConditionsURL")
            private String termsAndConditionsURL;

            @SerializedName("termsAndConditionsLabel")
            private String termsAndConditionsLabel;

            @SerializedName("termsAndConditionsHtml")
            private String termsAndConditionsHtml;

            @SerializedName("collapsable")
            private Boolean collapsable;

            @SerializedName("collapseByDefault")
            private Boolean collapseByDefault;

            /**
             * The false initializer survives an absent key because Gson builds Meta through its
             * implicit no-arg constructor; an explicit JSON null still replaces it with null.
             */
            @SerializedName("progressBarEnabled")
            private Boolean progressBarEnabled = false;

            @SerializedName("progressPrompt")
            private String progressPrompt;

            public String getTitle() {
                return title;
            }

            public String getBackgroundImgUrl() {
                return backgroundImgUrl;
            }

            public String getProgressPrompt() {
                return progressPrompt;
            }

            public Boolean getProgressBarEnabled() {
                return progressBarEnabled;
            }
            /**
             * Unlike progressBarEnabled, these Boolean getters and getSkip return null when the
             * key is absent, so unboxing them unchecked throws.
             */
            public Boolean getCollapsable() {
                return collapsable;
            }

            public Boolean getCollapseByDefault() {
                return collapseByDefault;
            }

            public String getTermsAndConditionsLabel() {
                return termsAndConditionsLabel;
            }

            public String getTermsAndConditionsURL() {
                return termsAndConditionsURL;
            }

            public String getTermsAndConditionsHtml() {
                return termsAndConditionsHtml;
            }

            public Boolean getSkip() {
            	return skip;
            }

            /**
             * A missing or empty style reads as "DEFAULT" without the stored field being changed.
             */
            public String getStyle() {
                if(!TextUtils.isEmpty(style)) {
                    return style;
                }else{
                    return "DEFAULT";
                }
            }
        }

        public static class Header implements Serializable{
            @SerializedName("title")
            private String title;

            /**
             * JSON subtitle is stored as subTitle.
             */
            @SerializedName("subtitle")
            private String subTitle;

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }
        }
    }
}
