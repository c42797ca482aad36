/*
 * Converts office documents to PDF through an OpenOffice process on port 8100, and PDFs to SWF
 * through an external pdf2swf.exe. The ini-style methods derive input and output paths from a
 * source path into static fields that every instance shares. startService launches a managed
 * office process on the port that convert later reaches by socket, and stopService stops it if one
 * was built. Settings come from the application resource bundle, which is read when the class
 * loads.
 */
package com.torbevio.common;

import com.artofsolving.jodconverter.DefaultDocumentFormatRegistry;
import com.artofsolving.jodconverter.DocumentConverter;
import com.artofsolving.jodconverter.DocumentFamily;
import com.artofsolving.jodconverter.DocumentFormat;
import com.artofsolving.jodconverter.openoffice.connection.OpenOfficeConnection;
import com.artofsolving.jodconverter.openoffice.connection.SocketOpenOfficeConnection;
import com.artofsolving.jodconverter.openoffice.converter.OpenOfficeDocumentConverter;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ResourceBundle;
import java.util.UUID;

import org.artofsolving.jodconverter.office.DefaultOfficeManagerConfiguration;
import org.artofsolving.jodconverter.office.OfficeManager;
import org.springframework.beans.factory.annotation.Required;

public class Converter{
	/**
	 * convert and PDFconvert take their files as parameters, which hide these fields inside those
	 * methods.
	 */
	static File inputFile = null;
	static File outputFile = null;
    OfficeManager officeManager;
	/**
	 * A missing bundle or a missing office.home.path key fails class initialisation; pdf.swf.path
	 * is read only when PDFconvert runs.
	 */
	static ResourceBundle localResource = ResourceBundle.getBundle("application");
	private static String OFFICE_HOME = localResource.getString("office.home.path");
	/**
	 * Passed to setPortNumbers in startService; convert opens its socket on a literal 8100, so
	 * changing this array alone makes the two ports differ.
	 */
	private static int[] port = { 8100 };
	UUID uuid = UUID.randomUUID();
	/**
	 * This is a 32-character hex name fixed per instance, so repeated ini calls on one instance
	 * all target the same PDF name.
	 */
	String pdfName = uuid.toString().replaceAll("-", "");
	String fileName2;
	String fileName3;

	/**
	 * s must contain both a backslash and a dot, or substring throws. Example: C:\d\a.x gives the
	 * input C:\d\a.doc and the output C:\d + separator + pdfName + ".pdf". inputFile and outputFile
	 * are static, so the latest call on any instance sets them.
	 */
	public void ini(String s){
		fileName2 = s.substring(0, s.lastIndexOf("\\"));
		fileName3 = s.substring(0, s.lastIndexOf("."));
		inputFile = new File(fileName3 + ".doc");
		outputFile = new File(fileName2 + File.separator + pdfName + ".pdf");
	}
	/**
	 * ini2 to ini6 follow ini step for step, and only the input extension changes, to .docx, .xls,
	 * .xlsx, .pptx or .ppt in turn.
	 */
	public void ini2(String s){
		fileName2 = s.substring(0, s.lastIndexOf("\\"));
		fileName3 = s.substring(0, s.lastIndexOf("."));
		inputFile = new File(fileName3 + ".docx");
		outputFile = new File(fileName2 + File.separator + pdfName + ".pdf");
	}
	public void ini3(String s){
		fileName2 = s.substring(0, s.lastIndexOf("\\"));
		fileName3 = s.substring(0, s.lastIndexOf("."));
		inputFile = new File(fileName3 + ".xls");
		outputFile = new File(fileName2 + File.separator + pdfName + ".pdf");
	}
	public void ini4(String s){
		fileName2 = s.substring(0, s.lastIndexOf("\\"));
		fileName3 = s.substring(0, s.lastIndexOf("."));
		inputFile = new File(fileName3 + ".xlsx");
		outputFile = new File(fileName2 + File.separator + pdfName + ".pdf");
	}
	public void ini5(String s){
		fileName2 = s.substring(0, s.lastIndexOf("\\"));
		fileName3 = s.substring(0, s.lastIndexOf("."));
		inputFile = new File(fileName3 + ".pptx");
		outputFile = new File(fileName2 + File.separator + pdfName + ".pdf");
	}
	public void ini6(String s){
		fileName2 = s.substring(0, s.lastIndexOf("\\"));
		fileName3 = s.substring(0, s.lastIndexOf("."));
		inputFile = new File(fileName3 + ".ppt");
		outputFile = new File(fileName2 + File.separator + pdfName + ".pdf");
	}
	/**
	 * Only a dot is needed here: the stem up to the last dot gets .pdf for the input and .swf for
	 * the output, so a.x gives a.pdf and a.swf beside it.
	 */
	public  void init(String s){
		fileName2 = s.substring(0, s.lastIndexOf("."));
		outputFile = new File(fileName2 + ".swf");
		inputFile =  new File(fileName2 + ".pdf");
	}
	/**
	 * 使用socket端口的连接方式转换文件
	 */
	@Required
	public void convert(File inputFile, File outputFile) {
		OpenOfficeConnection connection = new SocketOpenOfficeConnection(8100);
		try {
			// A refused connection reaches the caller as a RuntimeException wrapping the
			// ConnectException.
			connection.connect();
		} catch (ConnectException e) {
			throw new RuntimeException(e);
		}

		// jodconverter 2.2.1 does not know the OOXML formats that ini2, ini4 and ini5 name
		DefaultDocumentFormatRegistry registry = new DefaultDocumentFormatRegistry();
		registry.addDocumentFormat(new DocumentFormat("Microsoft Word 2007 XML", DocumentFamily.TEXT, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"));
		registry.addDocumentFormat(new DocumentFormat("Microsoft Excel 2007 XML", DocumentFamily.SPREADSHEET, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"));
		registry.addDocumentFormat(new DocumentFormat("Microsoft PowerPoint 2007 XML", DocumentFamily.PRESENTATION, "application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx"));
		// The converter picks the import and export formats from this registry by file extension,
		// which is why the OOXML entries must be registered before it is built.
		DocumentConverter converter = new OpenOfficeDocumentConverter(connection, registry);
		try {
			converter.convert(inputFile, outputFile); 
		} finally {
			// Runs whether conversion succeeds or throws, so the socket is released either way.
			connection.disconnect();
		}
	}

	@Required
	public void startService() {
        DefaultOfficeManagerConfiguration configuration = new DefaultOfficeManagerConfiguration();
        try
        {
        	
        	System.out.println("准备启动服务....");
        	configuration.setOfficeHome(OFFICE_HOME);//设置OpenOffice.org安装目录
        	configuration.setPortNumbers(port); //设置转换端口，默认为8100
        	configuration.setTaskExecutionTimeout(1000 * 60 * 5L);//设置任务执行超时为5分钟
        	configuration.setTaskQueueTimeout(1000 * 60 * 60 * 24L);//设置任务队列超时为24小时
        	// If building or starting throws, the error is only printed: officeManager stays null
        	// when the build fails, or holds an unstarted manager when start fails.
        	officeManager = configuration.buildOfficeManager();
            officeManager.start();    //启动服务
            System.out.println("office转换服务启动成功!!");
        } catch (Exception ce)
        {
           System.out.println("office转换服务启动失败!详细信息:" + ce);
        }
    }
 
	// 关闭office服务
	public void stopService() {
		System.out.println("正在关闭office 服务....");
		// Skips the stop when startService never ran or failed before the manager was built.
		if (officeManager != null) {
			officeManager.stop();
		}
		System.out.println("office 服务已关闭！！");
	}
	
	/**
	 * pdf转换swf
	 * @param inputFile
	 * @param outputFile
	 */
	public void PDFconvert( File inputFile, File outputFile){
		String exe = localResource.getString("pdf.swf.path") + "pdf2swf.exe";
		// exec returns once pdf2swf starts and nothing waits for it, so outputFile may not exist
		// yet when this method returns; an IOException is only printed.
		String command = exe + " " + inputFile + " -s flashversion=9 -o " + outputFile;
		try {
			Runtime.getRuntime().exec(command);   //外调应用程序进行转换
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
 
}
