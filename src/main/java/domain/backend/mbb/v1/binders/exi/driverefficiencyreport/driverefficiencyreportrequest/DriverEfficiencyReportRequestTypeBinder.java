/*
 * Reads a driver efficiency report element into a DriverEfficiencyReportRequestType. Attribute
 * events (type 3) go to handleAttribute, which converts drivingTime and kickdownTime with
 * Long.parseLong and timestamp with DatatypeHandler.parseDateTime. Start elements go to one of
 * five child binders chosen by local name, all reading the same reader through one reused context.
 * The model is stored in the caller's context and returned, and number, I/O and decoder errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.AccelerationDistributionListType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.ConnectedVanScoringType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.GearSwitchingBehaviourType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.SpeedDistributionListType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds a driver efficiency report: the drivingTime, kickdownTime and timestamp attributes, then
 * the five child elements, each through its own binder.
 */
public class DriverEfficiencyReportRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/driverEfficiencyReportRequest", context.name);

			// require START_ELEMENT event (1)
			ExiUtils.require(reader, 1, null, context.name);

			DriverEfficiencyReportRequestType model = new DriverEfficiencyReportRequestType();

			boolean done = reader.eventType == 2 || reader.eventType == 9;
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 3:
					// handleAttribute runs inside the try block, so a NumberFormatException from a
					// bad drivingTime or kickdownTime value is caught below and ends binding with
					// a BinderException.
					handleAttribute(reader, model);
					break;
				case 1:
					// The reused context must carry the child's name before each binder call; the
					// list, scoring and cruise control binders pass that name to their start
					// element check.
					nextContext.name = reader.localName;
					// Each child is stored with a single setter, so a repeated child of the same
					// name replaces the earlier one; unknown names are passed over.
					if ("accelerationDistributionList".equals(reader.localName)) {
						IModelBinder binder = new AccelerationDistributionListTypeBinder();
						Object child = binder.parse(nextContext);
						model.setAccelerationDistributionList((AccelerationDistributionListType) child);
					} else if ("connectedVanScoring".equals(reader.localName)) {
						IModelBinder binder = new ConnectedVanScoringTypeBinder();
						Object child = binder.parse(nextContext);
						model.setConnectedVanScoring((ConnectedVanScoringType) child);
					} else if ("cruiseControl".equals(reader.localName)) {
						IModelBinder binder = new CruiseControlTypeBinder();
						Object child = binder.parse(nextContext);
						model.setCruiseControl((CruiseControlType) child);
					} else if ("gearSwitchingBehaviour".equals(reader.localName)) {
						IModelBinder binder = new GearSwitchingBehaviourTypeBinder();
						Object child = binder.parse(nextContext);
						model.setGearSwitchingBehaviour((GearSwitchingBehaviourType) child);
					} else if ("speedDistributionList".equals(reader.localName)) {
						IModelBinder binder = new SpeedDistributionListTypeBinder();
						Object child = binder.parse(nextContext);
						model.setSpeedDistributionList((SpeedDistributionListType) child);
					}
					break;
				case 2:
				case 9:
					done = true;
					break;
				}
				if (done)
					break;
			}

			// require END_ELEMENT event (2)
			ExiUtils.require(reader, 2, null, null);

			// The model is stored on the caller's context as well as returned.
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Applies one attribute of the request element; unknown attribute names are ignored.
	 */
	private void handleAttribute(Reader reader, DriverEfficiencyReportRequestType model) {
		// Values must be whole numbers: drivingTime 3600 gives 3600L, while 3600.5 or an empty
		// value throws NumberFormatException to the caller.
		if ("drivingTime".equals(reader.localName)) {
			model.setDrivingTime(Long.parseLong(reader.value));
		} else if ("kickdownTime".equals(reader.localName)) {
			model.setKickdownTime(Long.parseLong(reader.value));
		} else if ("timestamp".equals(reader.localName)) {
			// The timestamp text is handed to DatatypeHandler as it stands, with no check here.
			model.setTimestamp(DatatypeHandler.parseDateTime(reader.value));
		}
	}

}
