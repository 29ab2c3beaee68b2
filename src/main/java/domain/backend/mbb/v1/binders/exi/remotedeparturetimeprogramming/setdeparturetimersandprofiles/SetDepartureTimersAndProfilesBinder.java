/*
 * Builds a SetDepartureTimersAndProfiles model by walking the events of one element in a loop.
 * Attribute events set numeric fields through handleAttribute, and each child start element is
 * sent by local name to a nested binder that reads from the same reader. Climatisation settings
 * fill a single field, profiles collect in one list, and single, cyclic and generic timers all
 * collect in one shared timer list in document order. The loop stops at an end-element or
 * end-document event, after which an end element is required.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure.CyclicTimerBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure.DepartureProfileBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure.DepartureTimerBinder;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure.SingleTimerBinder;
import domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.SetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SetDepartureTimersAndProfilesBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			
			final String NAMESPACE = "http://www.vw.com/mbb/setDepartureTimersAndProfiles";
			ExiBindingContext nestedContext = null;
			// One nested context is reused for every child, and its name is overwritten before
			// each nested parse; the binders shown here match the start element against that name.
			nestedContext = new ExiBindingContext(reader, null, NAMESPACE, ctx.name);
						
		    String elementName = null;
			
			// bind model
			SetDepartureTimersAndProfiles model = new SetDepartureTimersAndProfiles();
			// 2 = end element, 9 = end document
			boolean endDocument = reader.eventType == 9 || reader.eventType == 2 ;
			// This loop inspects the current event before advancing, so the first event it sees is
			// whatever the reader holds on entry. A start element whose name matches no branch is
			// passed over.
			while (!endDocument) {
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 9:
					endDocument = true;
					break;
				case 2:
					endDocument = true;
					break;

				case 1:

					// bind local members (see local name)
					elementName = reader.localName;
					// This must be set before the nested parse, because the nested binder uses it
					// as the expected element name.
					nestedContext.name = elementName;
					
					if ("climatisationSettings".equals(elementName)) {
						// call binder which matches for element 'climatisationSettings'
						IModelBinder binder = new ClimatisationSettingsBinder();
						Object obj = binder.parse(nestedContext);
						model.setClimatisationSettings((ClimatisationSettings) obj);
					}
					else if ("departureProfile".equals(elementName)) {
						// call binder which matches for element 'departureProfile'
						IModelBinder binder = new DepartureProfileBinder();
						Object obj = binder.parse(nestedContext);
						
						// handle to-n element
						if (model.getDepartureProfile() == null) {
							// Lists are created lazily, so a message without profiles leaves the
							// field null rather than empty.
							model.setDepartureProfile(new ArrayList<>());
						}
						model.getDepartureProfile().add((DepartureProfile) obj);
					}
					else if (elementName.equals("departureTimer_cyclicTimer")) {
						// call binder which matches for element 'departureTimer_cyclicTimer'
						IModelBinder binder = new CyclicTimerBinder();
						Object obj = binder.parse(nestedContext);
						List<DepartureTimer> departures = model.getDepartureTimer();
						if (departures == null) 
						{
							departures = new ArrayList<>();
							model.setDepartureTimer(departures);
						}
						// Cyclic, single and generic timers share this list, so one single and two
						// cyclic timers give three entries in the order they appear.
						departures.add((DepartureTimer) obj);
					}
					else if (elementName.equals("departureTimer_singleTimer")) {
						// call binder which matches for element 'departureTimer_singleTimer'
						IModelBinder binder = new SingleTimerBinder();
						Object obj = binder.parse(nestedContext);
						List<DepartureTimer> departures = model.getDepartureTimer();
						if (departures == null) 
						{
							departures = new ArrayList<>();
							model.setDepartureTimer(departures);
						}
						departures.add((DepartureTimer) obj);
					}
					else if (elementName.equals("departureTimer")) {
						// Here the start element is consumed explicitly and the next event is
						// inspected before any timer binder runs, so the chosen binder starts one
						// event past this start element.
						ExiUtils.require(reader, 1, nestedContext.namespace, nestedContext.name);
						
						IModelBinder binder = null;
						reader.next();
						
						// the following event decides which timer binder is used
						if(reader.eventType == 7) {
							// On event 7 the local name, compared without regard to case, selects
							// the single or cyclic timer binder. Any other name, or any other
							// event type, falls back to the generic timer binder.
							if ("SingleTimer".equalsIgnoreCase(reader.localName)) {
								binder = new SingleTimerBinder();
							}
							else if ("CyclicTimer".equalsIgnoreCase(reader.localName)) {
								binder = new CyclicTimerBinder();
							}
							else {
								binder = new DepartureTimerBinder();
							}
						}
						else {
							binder = new DepartureTimerBinder();
						}
																
						Object obj = binder.parse(nestedContext);
						List<DepartureTimer> departures = model.getDepartureTimer();
						if (departures == null) 
						{
							departures = new ArrayList<>();
							model.setDepartureTimer(departures);
						}
						departures.add((DepartureTimer) obj);
					}
					
					
					break;

				case 3:
					// attribute event
					handleAttribute(reader, model);
					break;

				}
				
				if (endDocument) {
					break;
				}
				
				// The reader advances only when the loop continues; after a nested parse this
				// moves past wherever the child binder left the reader.
				reader.next();
			}
			
			ExiUtils.require(reader, 2, null, null);
			
			ctx.model = model;
				
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	/**
	 * Sets one of three long fields from the current attribute and ignores other names. A value of
	 * "30" becomes 30L, while "30min" makes Long.parseLong throw NumberFormatException, which
	 * parse logs and wraps in BinderException.
	 */
	private void handleAttribute(Reader reader, SetDepartureTimersAndProfiles model)
			throws EFXException, IOException {
		String attributeName = reader.localName;
		
		if ("chargeMinLimit".equals(attributeName)) {
			model.setChargeMinLimit(Long.parseLong(reader.value));
		}
		else if ("climatisationLeadTime".equals(attributeName)) {
			model.setClimatisationLeadTime(Long.parseLong(reader.value));
		}
		else if ("climatisationLeadTimeBattery".equals(attributeName)) {
			model.setClimatisationLeadTimeBattery(Long.parseLong(reader.value));
		}
	}

}
