/*
 * Serializable album holder that pairs an image id and two path strings with an album name and a
 * list of ImageBean entries. The list is stored and returned by reference, so a caller that
 * changes it changes the bean. Every ImageBean in the list must itself be serializable for a
 * populated album to serialize.
 */
package com.dalrorel.dsports.bean;

import java.io.Serializable;
import java.util.List;

/**
	相册封装bean类
 */
public class AlbumBean implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private int image_id;
	private String path_absolute;
	private String path_file;
	// name_album 	string 相册名称
	private String name_album;
	// 相册照片列表

	private List<ImageBean> list;

	public int getImage_id() {
		return image_id;
	}

	public void setImage_id(int image_id) {
		this.image_id = image_id;
	}

	public String getPath_absolute() {
		return path_absolute;
	}

	public void setPath_absolute(String path_absolute) {
		this.path_absolute = path_absolute;
	}

	public String getPath_file() {
		return path_file;
	}

	public void setPath_file(String path_file) {
		this.path_file = path_file;
	}

	public String getName_album() {
		return name_album;
	}

	public void setName_album(String name_album) {
		this.name_album = name_album;
	}

	public List<ImageBean> getList() {
		return list;
	}

	public void setList(List<ImageBean> list) {
		this.list = list;
	}

	
}
