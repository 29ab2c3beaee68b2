/*
 * Writes the rptProfileTimerStateReport element and, inside it, up to two optional children: a
 * profile state report and a timer state report, each encoded by a serializer from the common
 * types package. One child context is reused for both, with its model and name reset before each
 * delegate call, so the children always appear in that order. Unlike the other type serializers
 * here, it writes no xsi:type attribute even when the context carries one. Writer and encoder
 * failures become SerializerException after logging.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RptProfileTimerStateReportTypeSerializer implements IModelSerializer {

	private RptProfileTimerStateReportType	model	= null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext; // ensure the object received is the expected one
		this.model = (RptProfileTimerStateReportType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/rptProfileTimerStateReport";
		String currentNamespacePrefix = "rptProfileTimerStateReport";
		// context for the child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rptProfileTimerStateReport", "http://www.vw.com/mbb/rptProfileTimerStateReport", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// append each of the components to the parent element
			if (this.model.hasRptProfileStateReport()) {
				// Skipped when absent. Both children are optional, so a model with neither still
				// produces an empty element.
				IModelSerializer serializer = new RptProfileStateReportTypeSerializer();
				nextContext.model = this.model.getRptProfileStateReport();
				// Overrides the name that nextContext copied from the parent context when it was
				// constructed.
				nextContext.name = "rptProfileStateReport";
				serializer.serialize(nextContext);
			}
			if (this.model.hasRptTimerStateReport()) {
				IModelSerializer serializer = new RptTimerStateReportTypeSerializer();
				// Written after the profile report when both are present, because the branches run
				// in this fixed order.
				nextContext.model = this.model.getRptTimerStateReport();
				nextContext.name = "rptTimerStateReport";
				serializer.serialize(nextContext);
			}
			// end current level element
			writer.writeEndElement();
			return null;
		} catch (IOException e) {
			// Logs under the class name and rethrows with the original exception as the cause.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
