/*
 * Binds a timers-and-profiles report element from an EXI event stream into a
 * DepartureTimersAndProfilesReportType. parse requires a start element for the context's name,
 * then advances event by event until an end element or end of document. Child start elements are
 * routed by local name to nested binders that share the reader, and attribute events go to
 * handleAttribute. Timers and profiles are collected in lists created on first use, so they stay
 * null when no such child appears. After the loop an end element is required and the bean is
 * stored as the context's model.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure.CyclicTimerBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure.DepartureProfileBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure.DepartureTimerBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure.SingleTimerBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DepartureTimersAndProfilesReportTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// One child context serves every nested element; its name is reset to the current
			// local name before each nested binder is called.
			ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest", exiContext.name);
			
			// event types: 0 start document, 1 start element, 2 end element, 3 attribute, 9 end document
			ExiUtils.require(reader, 1, null, exiContext.name);
			
			DepartureTimersAndProfilesReportType bean = new DepartureTimersAndProfilesReportType();
			// Skips the loop when the reader is already on an end element or end of document.
			boolean endElement = reader.eventType == 2 || reader.eventType == 9;
			
			while(!endElement)
			{
				reader.next();
				switch(reader.eventType)
				{
					// A start-document event inside an element means the stream is malformed, so
					// binding stops.
					case 0: throw new BinderException("Invalid Xml format!");
					
					case 1:
						
						childContext.name = reader.localName;
						
						if("carCapturedUTCTimestamp".equals(reader.localName)){
							IModelBinder binder = new SimpleTypeBinder();
							
							Object ret = binder.parse(childContext);
							bean.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String)ret));
						}else if("climatisationSettings".equals(reader.localName)){
							IModelBinder binder = new ClimatisationSettingsBinder();
							
							Object ret = binder.parse(childContext);
							bean.setClimatisationSettings((ClimatisationSettings)ret);
						}else if("departureProfile".equals(reader.localName)){
							IModelBinder binder = new DepartureProfileBinder();
							
							Object ret = binder.parse(childContext);
							// Profiles are appended in stream order; the list is created only when
							// the first profile arrives.
							if(bean.getDepartureProfile() == null){
								bean.setDepartureProfile(new ArrayList<DepartureProfile>());
							}
							bean.getDepartureProfile().add((DepartureProfile)ret);
						}else{
							// Timers arrive under three element names. The suffixed names fix the
							// binder directly, while the plain name is resolved from the event
							// that follows it, and every result goes into the same departureTimer
							// list in stream order. Elements with none of the recognised names
							// bind nothing.
							if(reader.localName.equals("departureTimer_cyclicTimer")){
								IModelBinder binder = new CyclicTimerBinder();
								
								Object ret = binder.parse(childContext);
								List<DepartureTimer> departureTimers = bean.getDepartureTimer();
								if(departureTimers == null) {
									departureTimers = new ArrayList<DepartureTimer>();
									bean.setDepartureTimer(departureTimers);
								}
								departureTimers.add((DepartureTimer)ret);
							}else if(reader.localName.equals("departureTimer_singleTimer")){
								IModelBinder binder = new SingleTimerBinder();
								
								Object ret = binder.parse(childContext);
								List<DepartureTimer> departureTimers = bean.getDepartureTimer();
								if(departureTimers == null) {
									departureTimers = new ArrayList<DepartureTimer>();
									bean.setDepartureTimer(departureTimers);
								}
								departureTimers.add((DepartureTimer)ret);
							}else if(reader.localName.equals("departureTimer")){
								// Unlike the other branches, this one checks the start element
								// against the child context's namespace and name and then advances
								// the reader, so the chosen binder begins on the event after the
								// start element rather than on it.
								ExiUtils.require(reader, 1, childContext.namespace, childContext.name);
								
								reader.next();
								
								// an event of type 7 names the concrete timer type
								IModelBinder binder = null;
								// Example: a type 7 event whose local name is "cyclictimer"
								// selects CyclicTimerBinder, since matching ignores case; any
								// other name, or no type 7 event, falls back to
								// DepartureTimerBinder.
								if(reader.eventType == 7){
									if("SingleTimer".equalsIgnoreCase(reader.localName)){
										binder = new SingleTimerBinder();
									}else if("CyclicTimer".equalsIgnoreCase(reader.localName)){
										binder = new CyclicTimerBinder();
									}else{
										binder = new DepartureTimerBinder();
									}
									
								}else{
									binder = new DepartureTimerBinder();
								}

								// The result is cast to DepartureTimer whichever of the three
								// binders produced it.
								Object ret = binder.parse(childContext);
																
								List<DepartureTimer> departureTimers = bean.getDepartureTimer();
								if(departureTimers == null) {
									departureTimers = new ArrayList<DepartureTimer>();
									bean.setDepartureTimer(departureTimers);
								}
								departureTimers.add((DepartureTimer)ret);	
							}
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
	
	private void handleAttribute(Reader reader, DepartureTimersAndProfilesReportType bean) throws EFXException, IOException
	{
		String attName = reader.localName;
		// Only instrumentClusterTime is read; a missing value is stored as an empty string rather
		// than null, and other attribute names are ignored.
		if("instrumentClusterTime".equals(attName)){
			String value = reader.value;
			
			bean.setInstrumentClusterTime(value==null?"":value);
		}
	}

}
