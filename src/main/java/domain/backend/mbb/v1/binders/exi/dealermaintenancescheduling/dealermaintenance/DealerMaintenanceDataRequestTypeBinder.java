/*
 * Reads a dealer maintenance data request element from an EXI event stream into a
 * DealerMaintenanceDataRequestType. parse requires a start element with the name held by the
 * context. It then pulls events until an end element or end of document. For each child start
 * element it picks a binder by local name and stores the result through the matching setter. Every
 * nested binder shares the same reader and one reused child context, so each nested parse advances
 * the shared stream before this loop reads its next event. Number, I/O and decoder failures are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.dealermaintenance;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic.VehicleDiagnosticInformationBinder;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerActuation;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DealerMaintenanceDataRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {

			// downcast 'binding context' as 'Exi binding context'
			ExiBindingContext ctx = (ExiBindingContext) bindingContext;

			// get Exi binding context attributes
			Reader reader = ((ExiBindingContext) ctx).reader;

			// create nested Exi context
			ExiBindingContext childCtx = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/dealerMaintenance", ctx.name);

			// require START_ELEMENT event (1)
			ExiUtils.require(reader, 1, null, ctx.name);

			// try to shortcut parsing (2 = end element, 9 = end document)
			boolean done = (reader.eventType == 2 || reader.eventType == 9);

			// create result object
			DealerMaintenanceDataRequestType model = new DealerMaintenanceDataRequestType();

			// The loop stops on event 2 or 9 and aborts on event 0. Any other event type, such as
			// character data directly under this element, matches no case and is skipped.
			while (!done) {
				reader.next();

				switch (reader.eventType) {

				case 0:
					throw new BinderException("Invalid Xml format!");
				case 9: {
					done = true;
				}
					break;
				case 1: {
					// childCtx is reused for every child, so its name must be set to the current
					// local name before the nested binder runs, because binders such as
					// DealerActuationBinder require a start element with exactly this name.
					childCtx.name = reader.localName;

					// Children are matched by local name only. A name that matches no branch
					// leaves the model unchanged, and the loop moves on to the next event.
					if ("actuation".equals(reader.localName)) {
						IModelBinder binder = new DealerActuationBinder();
						Object obj = binder.parse(childCtx);
						model.setActuation((DealerActuation) obj);
					} else if ("consumerData".equals(reader.localName)) {
						IModelBinder binder = new ConsumerDataTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setConsumerData((ConsumerDataType) obj);
					} else if ("fuelLevel".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						// SimpleTypeBinder results are cast to String and converted here. For
						// example, a fuelLevel of "42" becomes 42L, while "4.5" or an empty string
						// throws NumberFormatException, which the first catch below turns into
						// BinderException.
						model.setFuelLevel(Long.parseLong((String) obj));
					} else if ("hvSOC".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setHvSOC(Long.parseLong((String) obj));
					} else if ("instrumentClusterTime".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setInstrumentClusterTime((String) obj);
					} else if ("isMoving".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setIsMoving(Booleans.parseBoolean((String) obj));
					} else if ("mileage".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setMileage(Long.parseLong((String) obj));
					} else if ("obdcData".equals(reader.localName)) {
						IModelBinder binder = new ObdcDataBinder();
						Object obj = binder.parse(childCtx);
						model.setObdcData((ObdcData) obj);
					} else if ("remainingRange".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setRemainingRange(Long.parseLong((String) obj));
					} else if ("timestamp".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setTimestamp(DatatypeHandler.parseDateTime((String) obj));
					} else if ("vehicleDiagnosticInformation".equals(reader.localName)) {
						IModelBinder binder = new VehicleDiagnosticInformationBinder();
						Object obj = binder.parse(childCtx);
						model.setVehicleDiagnosticInformation((VehicleDiagnosticInformation) obj);
					}
				}
					break;
				// An end element ends the loop, and the require after the loop then expects the
				// reader to still be on an end element event.
				case 2: {
					done = true;
				}
					break;
				}

				// exit loop once the element or document has ended
				if (done)
					break;
			}

			// require END_ELEMENT event (2)
			ExiUtils.require(reader, 2, null, null);

			// The result is stored on the caller's context as well as returned, so a caller can
			// read it from either place.
			ctx.model = model;
			return model;

		} catch (NumberFormatException e) {
			// This catch covers the Long.parseLong calls for fuelLevel, hvSOC, mileage, mileage
			// and remainingRange.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);

			// propagate exception
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);

			// propagate exception
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);

			// propagate exception
			throw new BinderException(e.getMessage(), e);
		}
	}

}
