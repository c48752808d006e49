/*
 * Builds and describes the request that links an external account to the signed-in SSO user. The
 * constructor turns the given credentials into an XML body once and keeps it, and the base REST
 * method later calls buildRequest to POST that body to the link endpoint under the SSO base URL.
 * Each account type writes its own element under a shared request root, mostly holding an id or
 * email, a password or token, and the app id from Config. A successful reply carries no data and
 * is not parsed.
 */
package com.belravel.nba.mobile.accounts.api;

import android.content.res.Resources;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

public class LinkAccountMethod extends AbstractSSORestMethod<SSOResource> {

    /**
     * Full XML request body, built once in the constructor and sent unchanged on every
     * buildRequest call.
     */
    private String mBody;

    /**
     * Reads the credentials only here, so later changes to the same credentials object do not
     * alter the request.
     */
    public LinkAccountMethod(AccountCredentials credentials) {
        mRequestType = AccountRequestType.LINK_ACCOUNT;
        mBody = getLinkAccountRequestXml(credentials);
    }

    /**
     * Posts the prepared body to the base URL joined with the SSO_LINK resource path, with the
     * default query parameters and headers added.
     */
    @Override
    protected Request buildRequest() {
        return new Request(ConnectionFactory.RequestMethod.POST,
                ConnectionFactory.addQueryParameters(BelravelAccountManager.YC_AUTH_BASE_URL
                        + BaseApplication.getInstance().getResources().getString(R.string.SSO_LINK), ConnectionFactory.DEFAULT_PARAMETERS),
                getDefaultHeaders(),
                null,mBody);
    }

    @Override
    protected SSOResource handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for /link");
        return null;
    }

    /**
     * Wraps one account-type element in the request root and serialises it with an XML declaration
     * in front. A null accountType makes the switch throw a NullPointerException. An account type
     * with no case here leaves the root with no children.
     */
    private String getLinkAccountRequestXml(AccountCredentials credentials){
        Resources res = BaseApplication.getInstance().getResources();
        Node request = new Node(res.getString(R.string.link_request_node));
        Node node;
        Node subNode;
        // Logs the root while it still has no children.
        DLog.v("SSO", " GetLinkAccountReqXml " + request.toNetworkString());
        switch (credentials.accountType) {
            // Sends the credentials token as the only child of this element, with no app id.
            case FACEBOOK: {
                node = new Node(res.getString(R.string.facebook_node));

                subNode = new Node(res.getString(R.string.access_token_node));
                subNode.text = credentials.token;
                DLog.v("YCAuth|SSO", "Attempting Link FB Account with Access Token");
                node.addChild(subNode);
                request.addChild(node);
                break;
            }
            // The provider child is always set from the social_provider_facebook string, whatever
            // the token came from. The three children are added in the order provider, token, app
            // id.
            case JANRAIN: {
                node = new Node(res.getString(R.string.janrain_node));
                Node lineage;
                subNode = new Node(res.getString(R.string.social_token_node));
                subNode.text = credentials.token;

                lineage = new Node(res.getString(R.string.social_provider_node));
                lineage.text = res.getString(R.string.social_provider_facebook);


                Node app = new Node(res.getString(R.string.app_id_node));
                app.text = Config.APP_ID;

                DLog.v("YCAuth|SSO", "Attempting Link Janrain Account with Social Token: " + app.text);
                node.addChild(lineage);
                node.addChild(subNode);
                node.addChild(app);
                request.addChild(node);
                break;
            }
            // accountPass goes into the pin node and accountId into the account id node, and the
            // pin is added first.
            case TICKETMASTER: {
                node = new Node(res.getString(R.string.ticketmaster_node));
                Node pin = new Node(res.getString(R.string.pin_node));
                subNode = new Node(res.getString(R.string.account_id_node));
                Node app = new Node(res.getString(R.string.app_id_node));
                app.text = Config.APP_ID;

                pin.text = credentials.accountPass;
                subNode.text = credentials.accountId;
                DLog.v("YCAuth", "Attempting Link TM Account with creds: \n Account: " + subNode.text);
                node.addChild(pin);
                node.addChild(subNode);
                node.addChild(app);
                request.addChild(node);
                break;
            }
            // Same layout as the TICKETMASTER case, but accountId goes into an email node:
            // password, email, app id.
            case VERITIX: {
                node = new Node(res.getString(R.string.veritix_node));
                Node pw = new Node(res.getString(R.string.pw_node));
                subNode = new Node(res.getString(R.string.email_node));
                Node app = new Node(res.getString(R.string.app_id_node));
                app.text = Config.APP_ID;

                pw.text = credentials.accountPass;
                subNode.text = credentials.accountId;
                DLog.v("YCAuth", "Attempting Link Veritix Account with creds: \n Email: " + subNode.text);
                node.addChild(pw);
                node.addChild(subNode);
                node.addChild(app);
                request.addChild(node);
                break;
            }
            case ONESPORT: {
                // falls through to CLEENG
                node = new Node(res.getString(R.string.one_sport_node));
            }
            // Children go in the order email, password, app id, which differs from VERITIX and
            // INVISION.
            case CLEENG: {
                node = new Node(res.getString(R.string.cleeng_node));
                subNode = new Node(res.getString(R.string.email_node));
                Node pw = new Node(res.getString(R.string.pw_node));

                Node app = new Node(res.getString(R.string.app_id_node));
                app.text = Config.APP_ID;

                subNode.text = credentials.accountId;
                pw.text = credentials.accountPass;

                DLog.v("YCAuth", "Attempting Link OneSport or Cleeng Account with creds: \n Email: " + subNode.text);
                node.addChild(subNode);
                node.addChild(pw);
                node.addChild(app);
                request.addChild(node);
                break;
            }

            // Same child layout and order as CLEENG, under its own element name.
            case FIVE_HUNDRED_FRIENDS: {
                node = new Node(res.getString(R.string.ff_node));
                subNode = new Node(res.getString(R.string.email_node));
                Node pw = new Node(res.getString(R.string.pw_node));

                Node app = new Node(res.getString(R.string.app_id_node));
                app.text = Config.APP_ID;

                subNode.text = credentials.accountId;
                pw.text = credentials.accountPass;

                DLog.v("YCAuth", "Attempting Link 500F Account with creds: \n Email: " + subNode.text);
                node.addChild(subNode);
                node.addChild(pw);
                node.addChild(app);
                request.addChild(node);
                break;
            }
            // accountId fills the customer proxy node and accountPass fills the access token node.
            // No app id is sent for this type.
            case AMEX: {
                node = new Node(res.getString(R.string.amex_node));
                subNode = new Node(res.getString(R.string.customer_proxy_node));
                Node token = new Node(res.getString(R.string.access_token_node));
                subNode.text = credentials.accountId;
                token.text = credentials.accountPass;
                DLog.v("YCAuth", "Attempting Link Amex Account with creds: \n Proxy: " + subNode.text);
                node.addChild(subNode);
                node.addChild(token);
                request.addChild(node);
                break;
            }
            // Same password, email, app id order as VERITIX, under its own element name.
            case INVISION: {
                node = new Node(res.getString(R.string.invision_node));
                Node pw = new Node(res.getString(R.string.pw_node));
                subNode = new Node(res.getString(R.string.email_node));
                Node app = new Node(res.getString(R.string.app_id_node));
                app.text = Config.APP_ID;

                pw.text = credentials.accountPass;
                subNode.text = credentials.accountId;
                DLog.v("YCAuth", "Attempting Link Invision Account with creds: \n Email: " + subNode.text);
                node.addChild(pw);
                node.addChild(subNode);
                node.addChild(app);
                request.addChild(node);
                break;
            }
            // Same layout as VERITIX under the veritix2 element name.
            case VERITIX2: {
                node = new Node(res.getString(R.string.veritix2_node));
                Node pw = new Node(res.getString(R.string.pw_node));
                subNode = new Node(res.getString(R.string.email_node));
                Node app = new Node(res.getString(R.string.app_id_node));
                app.text = Config.APP_ID;

                pw.text = credentials.accountPass;
                subNode.text = credentials.accountId;
                DLog.v("YCAuth", "Attempting Link Veritix2 Account with creds: \n Email: " + subNode.text);
                node.addChild(pw);
                node.addChild(subNode);
                node.addChild(app);
                request.addChild(node);
                break;
            }
            case TICKETMASTER_ARCHTICS:{
                node = new Node(res.getString(R.string.tm_archtic_node));
                // subNode is reused: first it holds the app id, then after being added it is
                // replaced by the access token node, so the app id comes first.
                subNode =  new Node(res.getString(R.string.app_id_node));
                subNode.text = Config.APP_ID;
                node.addChild(subNode);
                subNode = new Node(res.getString(R.string.access_token_node));
                subNode.text = credentials.token;
                node.addChild(subNode);
                DLog.v("YCAuth", "Attempting Link TM Arctics Account");
                request.addChild(node);
                break;
            }
            // Same app id then access token layout as TICKETMASTER_ARCHTICS, under the galrotro
            // element name.
            case GALROTRO:{
                node = new Node(res.getString(R.string.galrotro_node));
                subNode =  new Node(res.getString(R.string.app_id_node));
                subNode.text = Config.APP_ID;
                node.addChild(subNode);
                subNode = new Node(res.getString(R.string.access_token_node));
                subNode.text = credentials.token;
                node.addChild(subNode);
                DLog.v("YCAuth", "Attempting Link GalroTro Account");
                request.addChild(node);
                break;
            }
            case AXS:{
                // Element names here are literal strings, not resources, so changing the resource
                // files does not rename them.
                node = new Node("AXS");
                subNode =  new Node("AppId");
                subNode.text = Config.APP_ID;
                node.addChild(subNode);
                subNode = new Node("AccessToken");
                subNode.text = credentials.token;
                node.addChild(subNode);
                DLog.v("YCAuth", "Attempting Link TM Arctics Account");
                request.addChild(node);
                break;
            }
        }

        DLog.v("YCAuth|SSO", "Auth xml built");
        // The declaration is joined to the front as plain text because the root node serialises
        // only its own element tree.
        return "<?xml version=\"1.0\"?>" + request.toNetworkString();
    }


}
