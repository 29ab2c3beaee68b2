/*
 * Binds the top-level profile element into a VtsProfileType, the root of this group of binders.
 * Attributes on the element fill four scalar settings through handleAttribute. Each recognised
 * child element is handed to its own binder: trackingInterval goes to
 * TrackingPhaseSequenceTypeBinder, which calls TrackingPhaseDefinitionTypeBinder for each phase,
 * while timings and voltageWarningLevels go to attribute-only binders. All binders share one
 * reader, so each child consumes its element before control returns and this loop resumes. The
 * finished model is stored in context.model and returned, and failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfigurationListType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AutoZoneParms;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CANProfile;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CrankInhibitionParms;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.DriverCardParms;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SMSFallbackParms;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SpecialModeDefinitionListType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.Timings;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseSequenceType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VoltageWarningLevels;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VtsProfileTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String tag = getClass().getName();
		VtsProfileType result = null;
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader r = context.reader;
			
			ExiBindingContext childContext = null;
			// A fresh binder instance is created for each recognised child element, so no binder
			// state carries over between children.
			IModelBinder childParser = null;
			// The child context shares the reader and starts with the parent's name. Its name is
			// overwritten with each child element's local name before delegation, and the child
			// binders pass that name to their opening require call.
			childContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/vtsProfile", context.name);

			// event types: 0 start document, 1 start element, 2 end element, 3 attribute, 9 end document
			ExiUtils.require(r, 1, null, context.name);
			result = new VtsProfileType();
			// If the reader already rests on an end element or end of document, the loop is
			// skipped and an empty profile is published.
			boolean finished = r.eventType == 2 || r.eventType == 9;
			while (!finished) {
				r.next();
				switch (r.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// set the context
					childContext.name = r.localName;

					// process each parsed element
					if ("alarmsPossible".equals(r.localName)) {
						childParser = new AlarmConfigurationListTypeBinder();
						Object parsedItem = childParser.parse(childContext);
						result.setAlarmsPossible((AlarmConfigurationListType) parsedItem);
					} else if ("autoZone".equals(r.localName)) {
						childParser = new AutoZoneParmsBinder();
						Object parsedItem = childParser.parse(childContext);
						result.setAutoZone((AutoZoneParms) parsedItem);
					} else if ("CANProfile".equals(r.localName)) {
						childParser = new CANProfileBinder();
						Object parsedItem = childParser.parse(childContext);
						result.setCANProfile((CANProfile) parsedItem);
					} else if ("SpecialModesPossible".equals(r.localName)) {
						childParser = new SpecialModeDefinitionListTypeBinder();
						Object parsedItem = childParser.parse(childContext);
						result.setSpecialModesPossible((SpecialModeDefinitionListType) parsedItem);
					} else if ("trackingInterval".equals(r.localName)) {
						// The tracking sequence binder builds a list of phases; see
						// TrackingPhaseSequenceTypeBinder for how phases are appended in order.
						childParser = new TrackingPhaseSequenceTypeBinder();
						Object parsedItem = childParser.parse(childContext);
						result.setTrackingInterval((TrackingPhaseSequenceType) parsedItem);
					} else if ("crankInhibitionParms".equals(r.localName)) {
						childParser = new CrankInhibitionParmsBinder();
						Object parsedItem = childParser.parse(childContext);
						result.setCrankInhibitionParms((CrankInhibitionParms) parsedItem);
					} else if ("driverCardParms".equals(r.localName)) {
						childParser = new DriverCardParmsBinder();
						Object parsedItem = childParser.parse(childContext);
						result.setDriverCardParms((DriverCardParms) parsedItem);
					} else if ("timings".equals(r.localName)) {
						childParser = new TimingsBinder();
						Object parsedItem = childParser.parse(childContext);
						result.setTimings((Timings) parsedItem);
					} else if ("voltageWarningLevels".equals(r.localName)) {
						childParser = new VoltageWarningLevelsBinder();
						Object parsedItem = childParser.parse(childContext);
						result.setVoltageWarningLevels((VoltageWarningLevels) parsedItem);
					} else if ("smsFallbackParms".equals(r.localName)) {
						childParser = new SMSFallbackParmsBinder();
						Object parsedItem = childParser.parse(childContext);
						result.setSmsFallbackParms((SMSFallbackParms) parsedItem);
					}
					break;
				case 3:
					// Attribute events for the profile element itself are handled here; attributes
					// inside child elements are consumed by the child binders and never reach this
					// switch.
					handleAttribute(r, result);
					break;
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
					break;
				}
				if (finished) {
					break;
				}
			}
			// The loop has stopped on an end element or end of document; the model is published
			// only if this check passes, so context.model is left alone when it throws.
			ExiUtils.require(r, 2, null, null);

			context.model = result;
		} catch (NumberFormatException e) {
			Log.e(tag, "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(tag, "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(tag, "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * Example: healthCheckPeriod="3600" sets 3600 through Long.parseLong, while
	 * supportsSMSFallback and requiresDriverCard go through Booleans.parseBoolean. A malformed
	 * numeric value raises NumberFormatException, which parse maps to BinderException. Unknown
	 * attribute names are ignored.
	 */
	private void handleAttribute(Reader r, VtsProfileType result) throws EFXException, IOException {
		String attrName = r.localName;
		if ("healthCheckPeriod".equals(attrName)) {
			result.setHealthCheckPeriod(Long.parseLong(r.value));
		} else if ("shockSensorSensitivity".equals(attrName)) {
			result.setShockSensorSensitivity(Long.parseLong(r.value));
		} else if ("supportsSMSFallback".equals(attrName)) {
			result.setSupportsSMSFallback(Booleans.parseBoolean(r.value));
		} else if ("requiresDriverCard".equals(attrName)) {
			result.setRequiresDriverCard(Booleans.parseBoolean(r.value));
		}
	}

}
