// Stand-in for the game SDK: the role data, logged as JSON by
// VeltarexPlatform.veltarexSubmitExtendData.
package com.veltarex350.game.sdk;

public class VeltarexUserExtraData {
    private int dataType, professionid, professionroleid, vip, guildroleid;
    private String roleID, roleName, roleLevel, serverID, serverName, moneyNum;
    private String guildId, guildName, guildLevel, guildLeader, gender, professionrolename;
    private String guildrolename, sid, ext;
    private long roleCreateTime;
    private Long power;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public void setGuildLevel(String guildLevel) {
        this.guildLevel = guildLevel;
    }

    public void setGuildLeader(String guildLeader) {
        this.guildLeader = guildLeader;
    }

    public void setProfessionid(int professionid) {
        this.professionid = professionid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setProfessionroleid(int professionroleid) {
        this.professionroleid = professionroleid;
    }

    public void setProfessionrolename(String professionrolename) {
        this.professionrolename = professionrolename;
    }

    public void setPower(Long power) {
        this.power = power;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setGuildroleid(int guildroleid) {
        this.guildroleid = guildroleid;
    }

    public void setGuildrolename(String guildrolename) {
        this.guildrolename = guildrolename;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
