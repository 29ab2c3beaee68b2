/*
 * Serializes an MbbInternalStartConnectionTestJob without writing an element of its own. It checks
 * that the wrapped start-connection-test job is present and passes it to a
 * StartConnectionTestJobSerializer through a child context built on the caller's writer. No try
 * block is needed here because this method itself calls no writer methods.
 */
package domain.backend.mbb.v1.serializers.exi.connectiontest.startconnectiontestjob;

import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.MbbInternalStartConnectionTestJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for MbbInternalStartConnectionTestJob
 */
public class MbbInternalStartConnectionTestJobSerializer implements IModelSerializer {

	private MbbInternalStartConnectionTestJob model = null;

	public MbbInternalStartConnectionTestJobSerializer() {
	}
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (MbbInternalStartConnectionTestJob) context.model;

		String currentNamespace = "http://www.vw.com/mbb/startConnectionTestJob";
		String currentNamespacePrefix = "startConnectionTestJob";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "startConnectionTestJob", "http://www.vw.com/mbb/startConnectionTestJob", context.name);

		// Fails with SerializerException before anything is written when the inner job is absent.
		if (!model.hasStartConnectionTest()) {
			throw new SerializerException("Missing required Element startConnectionTest");
		} else {
			IModelSerializer serializer = new StartConnectionTestJobSerializer();
			nextContext.model = model.getStartConnectionTest();
			serializer.serialize(nextContext);
		}

		return null;
	}
}
