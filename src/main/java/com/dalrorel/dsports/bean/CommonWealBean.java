/*
 * Holds one activity's details (status, start and end times, sign-up limits and counts, location,
 * pricing text, rules and content) together with a list of sign-up persons, a list of notices, a
 * nested HasPubRight block and an InterActionBean. It is passed between components as a
 * Parcelable. writeToParcel and the protected constructor share one fixed order that differs from
 * the declaration order. The two lists go through SignPerson.CREATOR and ReportBean.CREATOR, and
 * HasPubRight is written last as its own Parcelable. intelInfo is not in the parcel, so a copy
 * rebuilt from a parcel has it null.
 */
package com.dalrorel.dsports.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 社区 公益 环信群详情共用model
 * 
 */
public class CommonWealBean implements Parcelable {
	private String site_id;//": "<!-- 场地ID -->",
	private String name;//": "<!-- 活动主题 -->",
	private String coach;//": "<!-- 教练 -->",
	private String phone;//": "<!-- 联系电话 -->", 
	/**
	 * Kept as an int and parceled with writeInt; nothing here limits it to the three listed
	 * states.
	 */
	private int comstatus;//": "<!-- 活动状态：0未开始，1进行中，2已结束 -->",
	/**
	 * endtime and endtimeStr are separate strings that are each parceled; neither is derived from
	 * the other in this class.
	 */
	private String endtime;//": "<!-- 结束时间：yyMMddHHmm -->",
	private String endtimeStr;//": "<!-- 结束时间：yyMMdd HH:mm -->",
	private String bigintime;//": "<!--  -->",
	private String contentpic;//": "<!-- 缩略图 -->",
	private String detailspic;//": "<!-- 图片 -->",
	/**
	 * setcount and usercount are independent ints; nothing here checks one against the other.
	 */
	private int setcount;//": "<!-- 可报名人数 -->",
	private int usercount;//": "<!-- 已经报名人数 -->",
	private String latitude;//": "<!-- 活动场地的纬度 -->",
	private String longitude;//": "<!-- 活动场地的经度 -->",
	private String priceInfo;//": "<!-- 价格描述 -->",
	private String price;//": "<!-- 价格 -->",
	private String address;//": "<!-- 活动地址 -->",
	private String signInfo;//": "<!-- 签到说明 -->",
	private String regulation;//": "<!-- 活动规则 -->",
	private String content;//": "<!-- 活动内容 -->",
	private String expirytime;//":  "<!-- 报名截止时间yyMMddHH:mm -->",
	
	/**
	 * Parceled with writeTypedList and rebuilt with createTypedArrayList, so the copy gets a new
	 * list of new SignPerson objects; a null list is written as null and comes back null.
	 */
	private List<SignPerson> ListMeminfo;//": <!-- 报名人信息 -->,
	private String share_url;//":"asdfadsdd",<!-- 微信分享的URL-->
	private String production;//":"asdfadsdd",<!-- 作品介绍 -->
	private String read_count;//":"12",  <!-- 被浏览的次数 -->
	private int is_coupon;
	private int is_bus_self;//0:没有 其他有
	private String schedule_url;
	private List<ReportBean> listNotice;
	/**
	 * Parceled at the very end with writeParcelable, so it must stay the last value written and
	 * read.
	 */
	private HasPubRight hasPubRight;
	/**
	 * Parceled as an int right after comstatus and before setcount.
	 */
	private int mebmers;//允许参加该活动的人数
	/**
	 * Has accessors but is not included in writeToParcel, so it is lost when the bean is rebuilt
	 * from a parcel.
	 */
	private InterActionBean intelInfo;

	
	
	
	
	
	public String getAddress() {
		return address;
	}



	public String getBigintime() {
		return bigintime;
	}



	public String getCoach() {
		return coach;
	}



	public int getComstatus() {
		return comstatus;
	}



	public String getContent() {
		return content;
	}



	public String getContentpic() {
		return contentpic;
	}



	public String getDetailspic() {
		return detailspic;
	}



	public String getEndtime() {
		return endtime;
	}



	public String getEndtimeStr() {
		return endtimeStr;
	}



	public String getExpirytime() {
		return expirytime;
	}



	public HasPubRight getHasPubRight() {
		return hasPubRight;
	}



	public InterActionBean getIntelInfo() {
		return intelInfo;
	}



	public int getIs_bus_self() {
		return is_bus_self;
	}



	public int getIs_coupon() {
		return is_coupon;
	}



	public String getLatitude() {
		return latitude;
	}



	public List<SignPerson> getListMeminfo() {
		return ListMeminfo;
	}



	public List<ReportBean> getListNotice() {
		return listNotice;
	}



	public String getLongitude() {
		return longitude;
	}



	/**
	 * The accessor keeps the field's spelling, so renaming either one means renaming both.
	 */
	public int getMebmers() {
		return mebmers;
	}



	public String getName() {
		return name;
	}



	public String getPhone() {
		return phone;
	}



	public String getPrice() {
		return price;
	}



	public String getPriceInfo() {
		return priceInfo;
	}



	public String getProduction() {
		return production;
	}



	public String getRead_count() {
		return read_count;
	}



	/**
	 * The accessor is plural while the field is singular; setRegulations writes the same field.
	 */
	public String getRegulations() {
		return regulation;
	}



	public String getSchedule_url() {
		return schedule_url;
	}



	public int getSetcount() {
		return setcount;
	}



	public String getShare_url() {
		return share_url;
	}



	public String getSignInfo() {
		return signInfo;
	}



	public String getSite_id() {
		return site_id;
	}



	public int getUsercount() {
		return usercount;
	}



	public void setAddress(String address) {
		this.address = address;
	}



	public void setBigintime(String bigintime) {
		this.bigintime = bigintime;
	}



	public void setCoach(String coach) {
		this.coach = coach;
	}



	public void setComstatus(int comstatus) {
		this.comstatus = comstatus;
	}



	public void setContent(String content) {
		this.content = content;
	}



	public void setContentpic(String contentpic) {
		this.contentpic = contentpic;
	}



	public void setDetailspic(String detailspic) {
		this.detailspic = detailspic;
	}



	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}



	public void setEndtimeStr(String endtimeStr) {
		this.endtimeStr = endtimeStr;
	}



	public void setExpirytime(String expirytime) {
		this.expirytime = expirytime;
	}



	public void setHasPubRight(HasPubRight hasPubRight) {
		this.hasPubRight = hasPubRight;
	}



	public void setIntelInfo(InterActionBean intelInfo) {
		this.intelInfo = intelInfo;
	}



	public void setIs_bus_self(int is_bus_self) {
		this.is_bus_self = is_bus_self;
	}



	public void setIs_coupon(int is_coupon) {
		this.is_coupon = is_coupon;
	}



	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}



	public void setListMeminfo(List<SignPerson> listMeminfo) {
		ListMeminfo = listMeminfo;
	}



	public void setListNotice(List<ReportBean> listNotice) {
		this.listNotice = listNotice;
	}



	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}



	public void setMebmers(int mebmers) {
		this.mebmers = mebmers;
	}



	public void setName(String name) {
		this.name = name;
	}



	public void setPhone(String phone) {
		this.phone = phone;
	}



	public void setPrice(String price) {
		this.price = price;
	}



	public void setPriceInfo(String priceInfo) {
		this.priceInfo = priceInfo;
	}



	public void setProduction(String production) {
		this.production = production;
	}



	public void setRead_count(String read_count) {
		this.read_count = read_count;
	}



	public void setRegulations(String regulation) {
		this.regulation = regulation;
	}



	public void setSchedule_url(String schedule_url) {
		this.schedule_url = schedule_url;
	}



	public void setSetcount(int setcount) {
		this.setcount = setcount;
	}



	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}



	public void setSignInfo(String signInfo) {
		this.signInfo = signInfo;
	}



	public void setSite_id(String site_id) {
		this.site_id = site_id;
	}



	public void setUsercount(int usercount) {
		this.usercount = usercount;
	}



	public CommonWealBean() {
		super();
	}

	/**
	 * Android uses createFromParcel to rebuild the bean through the protected constructor;
	 * newArray only allocates an empty array.
	 */
	public static final Parcelable.Creator<CommonWealBean> CREATOR = new Parcelable.Creator<CommonWealBean>() {

		@Override
		public CommonWealBean createFromParcel(Parcel source) {
			return new CommonWealBean(source);
		}

		@Override
		public CommonWealBean[] newArray(int size) {
			return new CommonWealBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes 15 strings, four ints, two more strings, the two typed lists, five strings, two ints
	 * and finally HasPubRight. This sequence is the parcel format, and the constructor below must
	 * follow it value for value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(contentpic);
		dest.writeString(name);
		dest.writeString(phone);
		dest.writeString(priceInfo);
		dest.writeString(price);
		dest.writeString(expirytime);
		dest.writeString(address);
		dest.writeString(site_id);
		dest.writeString(bigintime);
		dest.writeString(endtime);
		dest.writeString(endtimeStr);
		dest.writeString(latitude);
		dest.writeString(longitude);
		dest.writeString(signInfo);
		dest.writeString(content);
		dest.writeInt(comstatus);
		dest.writeInt(mebmers);
		dest.writeInt(setcount);
		dest.writeInt(usercount);
		dest.writeString(regulation);
		dest.writeString(coach);
		// Both element types must be Parcelable; the reader rebuilds them at the same position
		// with each type's CREATOR.
		dest.writeTypedList(ListMeminfo);
		dest.writeTypedList(listNotice);
		dest.writeString(share_url);
		dest.writeString(production);
		dest.writeString(read_count);
		dest.writeString(detailspic);
		dest.writeString(schedule_url);
		dest.writeInt(is_coupon);
		dest.writeInt(is_bus_self);
		// writeParcelable records the object's class name ahead of its contents, so the reader
		// needs a class loader that can find HasPubRight.
		dest.writeParcelable(hasPubRight, flags);
	}

	/**
	 * Reads in the exact write order. A shift anywhere, for example reading mebmers before
	 * comstatus, makes every later value land in the wrong field.
	 */
	protected CommonWealBean(Parcel source) {
		contentpic = source.readString();
		name = source.readString();
		phone = source.readString();
		priceInfo = source.readString();
		price = source.readString();
		expirytime = source.readString();
		address = source.readString();
		site_id = source.readString();
		bigintime = source.readString();
		endtime = source.readString();
		endtimeStr = source.readString();
		latitude = source.readString();
		longitude = source.readString();
		signInfo = source.readString();
		content = source.readString();
		comstatus = source.readInt();
		mebmers = source.readInt();
		setcount = source.readInt();
		usercount = source.readInt();
		regulation = source.readString();
		coach = source.readString();
		// Creates new ArrayList instances with each type's CREATOR; the result is null if a null
		// list was written.
		ListMeminfo = source.createTypedArrayList(SignPerson.CREATOR);
		listNotice = source.createTypedArrayList(ReportBean.CREATOR);
		share_url = source.readString();
		production = source.readString();
		read_count = source.readString();
		detailspic = source.readString();
		schedule_url = source.readString();
		is_coupon = source.readInt();
		is_bus_self = source.readInt();
		// Uses HasPubRight's own class loader to look up the class recorded by writeParcelable;
		// returns null if null was written.
		hasPubRight = source.readParcelable(HasPubRight.class.getClassLoader());
	}

	/**
	 * Three int counters and flags describing the current user's publishing state for the
	 * activity. They are parceled as three ints in declaration order and nested inside the outer
	 * bean's parcel.
	 */
	public static class HasPubRight implements Parcelable {
		
		/**
		 * "hasPubRight":
				{
					"no_read_ncount":0, <!-- 没未读公告条数 -->
					"is_has_notice":0,<!-- 是否已经发布公告 0:否，1:是 -->
					"is_has_race":0<!-- 是否已经发布赛事 0:否，1:是 -->
				}
		 */
		private int no_read_ncount;
		private int is_has_notice;
		private int is_has_race;
		
		
		
		public int getIs_has_notice() {
			return is_has_notice;
		}



		public int getIs_has_race() {
			return is_has_race;
		}



		public int getNo_read_ncount() {
			return no_read_ncount;
		}



		public void setIs_has_notice(int is_has_notice) {
			this.is_has_notice = is_has_notice;
		}



		public void setIs_has_race(int is_has_race) {
			this.is_has_race = is_has_race;
		}



		public void setNo_read_ncount(int no_read_ncount) {
			this.no_read_ncount = no_read_ncount;
		}



		/**
		 * readParcelable in the outer constructor finds this CREATOR through the class name stored
		 * with the object, and rebuilds the block through the protected constructor.
		 */
		public static final Parcelable.Creator<HasPubRight> CREATOR = new Parcelable.Creator<HasPubRight>() {

			@Override
			public HasPubRight createFromParcel(Parcel source) {
				return new HasPubRight(source);
			}

			@Override
			public HasPubRight[] newArray(int size) {
				return new HasPubRight[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes no_read_ncount, is_has_notice and is_has_race in that order; the constructor
		 * reads the same three ints in the same order.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(no_read_ncount);
			dest.writeInt(is_has_notice);
			dest.writeInt(is_has_race);
		}

		protected HasPubRight(Parcel source) {
			no_read_ncount = source.readInt();
			is_has_notice = source.readInt();
			is_has_race = source.readInt();
		}

	}
}
