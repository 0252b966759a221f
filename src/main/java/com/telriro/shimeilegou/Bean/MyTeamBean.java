/*
 * Holds the list of invited users, where each entry carries only an avatar and a nickname. The
 * list stays null unless something fills it.
 */
package com.telriro.shimeilegou.Bean;

import java.util.List;

/**
 * The users who registered with this user's invite code (api/myTeam).
 */
public class MyTeamBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
