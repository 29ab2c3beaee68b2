/*
 * Binds one element from an EXI event stream into a DepartureTimeBasicSettingsReportType. parse
 * checks that the reader is on a start element for the context's name, then pulls events one by
 * one. Nested start elements go to child binders that read from the same reader, attribute events
 * go to handleAttribute, and an end element or end of document stops the loop. It then requires an
 * end element and stores the bean as the context's model. Number, I/O and decoder errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DepartureTimeBasicSettingsReportTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// A single child context shares this reader and serves every nested element; its name
			// is overwritten before each child binder runs.
			ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest", exiContext.name);
			
			// event types: 0 start document, 1 start element, 2 end element, 3 attribute, 9 end document
			ExiUtils.require(reader, 1, null, exiContext.name);
			
			DepartureTimeBasicSettingsReportType bean = new DepartureTimeBasicSettingsReportType();
			// If the reader already sits on an end element or end of document, the loop is skipped
			// and the bean stays empty.
			boolean endElement = reader.eventType == 2 || reader.eventType == 9;
			
			while(!endElement)
			{
				// Advancing first means the start event checked above is never handled again;
				// after a child binder returns, the next call moves on from wherever that binder
				// left the reader.
				reader.next();
				switch(reader.eventType)
				{
					case 0: throw new BinderException("Invalid Xml format!");
					
					case 1:
						
						childContext.name = reader.localName;
						
						// Any other child name binds nothing; only its start event is passed over
						// and the loop goes on with the events that follow.
						if("carCapturedUTCTimestamp".equals(reader.localName)){
							IModelBinder binder = new SimpleTypeBinder();
							
							Object ret = binder.parse(childContext);
							bean.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String)ret));
						}else if("climatisationSettings".equals(reader.localName)){
							IModelBinder binder = new ClimatisationSettingsBinder();
							
							Object ret = binder.parse(childContext);
							bean.setClimatisationSettings((ClimatisationSettings)ret);
						}
						
						break;
					
					case 2: endElement = true; break;
					
					case 3:
						
						handleAttribute(reader, bean);
						
						break;
					
					case 9: endElement = true; break;
					
					default: break;
				}
				
				if(endElement){break;}
			}
			
			ExiUtils.require(reader, 2, null, null);
			exiContext.model = bean;
			
			return bean;
		}
		catch(NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} 
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e) 
		{
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	private void handleAttribute(Reader reader, DepartureTimeBasicSettingsReportType bean) throws EFXException, IOException
	{
		String attName = reader.localName;
		if("chargeMinLimit".equals(attName)){
			// Long.parseLong throws NumberFormatException on text such as "abc" or on a missing
			// value, which parse logs and wraps in BinderException; "30" is stored as 30L.
			// Attributes with other names are ignored.
			bean.setChargeMinLimit(Long.parseLong(reader.value));
		}
		else if("climatisationLeadTime".equals(attName)){
			bean.setClimatisationLeadTime(Long.parseLong(reader.value));
		}
		else if("climatisationLeadTimeBattery".equals(attName)){
			bean.setClimatisationLeadTimeBattery(Long.parseLong(reader.value));
		}
	}

}
