/*
 * Entry point for serializing a whole tuning info request. It writes no element of its own and
 * hands the wrapped request to TuningInfoRequestTypeSerializer. It also reports the request's
 * media type. That value depends on the model stored during serialize, so getDataFormat must be
 * called after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class TuningInfoRequestSerializer implements IModelSerializer {
    private TuningInfoRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext sc = (ExiSerializationContext) serializationContext;
		model = (TuningInfoRequest) sc.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest";
        String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// This child context keeps the caller's element name. Unlike the nested serializers, this
		// one does not reset the name, so the request element gets whatever name the caller passed
		// in.
		ExiSerializationContext nextContext = new ExiSerializationContext(sc.writer, null, "onlineUpdateTuningInfoRequest", "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", sc.name);
        // This method makes no writer calls of its own. Writer errors are caught and wrapped
        // inside the nested serializer.
        if (model.hasTuningInfoRequest() == true) {
            IModelSerializer serializer = new TuningInfoRequestTypeSerializer();
            nextContext.model = model.getTuningInfoRequest();
            serializer.serialize(nextContext);
        } else { // handle missing required field
            throw new SerializerException("Missing required Element tuningInfoRequest");
        }

		return null;
	}

    /**
     * MIME type of the serialized request, built from the model's schema name.
     */
    public String getDataFormat() {
        // This reads the model field. Before serialize has run, the field is null, and this line
        // throws NullPointerException.
        return  "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
    }
}
