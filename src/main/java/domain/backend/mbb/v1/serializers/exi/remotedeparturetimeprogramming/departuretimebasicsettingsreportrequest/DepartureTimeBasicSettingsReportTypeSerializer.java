/*
 * Streams a DepartureTimeBasicSettingsReportType into EXI as an outer element named by the caller,
 * holding three optional numeric attributes, an optional timestamp element and a required
 * climatisation settings child. The outer element uses the caller's namespace. Attributes and
 * children use the namespace of a second context built with a fixed prefix and URI. That second
 * context also carries the model and name handed to ClimatisationSettingsSerializer, which writes
 * to the same writer.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DepartureTimeBasicSettingsReportTypeSerializer implements
		IModelSerializer {
	
	//fields
	private DepartureTimeBasicSettingsReportType model = null;

	public DepartureTimeBasicSettingsReportTypeSerializer() {
	}
	
	//methods
	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext ctx,
			ctx2;
		Writer w;
		String currentNamespace,
			currentNamespacePrefix,
			nsUri,
			itemName;

		//first - bring the base data
		ctx = (ExiSerializationContext)context;
		model = (DepartureTimeBasicSettingsReportType)ctx.model;
		currentNamespace = "http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest";
		currentNamespacePrefix = "departureTimeBasicSettingsReportRequest";
		// This context starts with a null model and the caller's name; both are replaced just
		// before the nested serializer runs.
		ctx2 = new ExiSerializationContext(
		ctx.writer,
		null,
		currentNamespacePrefix,// this namespace prefix is used to later compose default Exi namespace
		"http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest",// this namespace URI is used to later compose default Exi namespace
		ctx.name);
		w = ctx.writer;
		nsUri = ctx.namespace;
		itemName = ctx.name;

		try {
			//writing the opening tag
			w.writeStartElement(nsUri, itemName);
			
			//chargeMinLimit
			if(model.hasChargeMinLimit()) {
				// Attributes belong to the element still open, so they are written right after the
				// start tag and before any child element. Each writeAttribute is followed by a
				// write that supplies its value; for example, a chargeMinLimit of 50 is written as
				// the text "50".
				w.writeAttribute(ctx2.namespace, "chargeMinLimit");
				w.write(String.valueOf(model.getChargeMinLimit()));
			}
			
			//climatisationLeadTime
			if(model.hasClimatisationLeadTime()) {
				w.writeAttribute(ctx2.namespace, "climatisationLeadTime");
				w.write(String.valueOf(model.getClimatisationLeadTime()));
			}
			
			//climatisationLeadTimeBattery
			if(model.hasClimatisationLeadTimeBattery()) {
				w.writeAttribute(ctx2.namespace, "climatisationLeadTimeBattery");
				w.write(String.valueOf(model.getClimatisationLeadTimeBattery()));
			}
			
			//carCapturedUTCTimestamp element
			if(model.hasCarCapturedUTCTimestamp()) {
				w.writeStartElement(ctx2.namespace, "carCapturedUTCTimestamp");
				// DatatypeHandler turns the calendar into an xs:dateTime string, which becomes the
				// element's text.
				w.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
				w.writeEndElement();
			}
			
			//climatisationSettings element
			IModelSerializer serializer;
			if(model.hasClimatisationSettings()) {
				serializer = new ClimatisationSettingsSerializer();
				// The nested serializer reads its model and element name from the shared context,
				// so both must be set before the call, while the writer and namespace stay those
				// of this report.
				ctx2.model = model.getClimatisationSettings();
				ctx2.name = "climatisationSettings";
				serializer.serialize(ctx2);
			}
			else {
				throw new SerializerException("Missing required Element climatisationSettings");
			}
			
			w.writeEndElement();
		} catch(IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch(EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
		
		return null;
	}

}
